/*
 * Loads the member product list, with no login and with caching, and stores it in the app
 * preferences once it arrives. onResult casts the parsed value to a List, runs the base result
 * handling, and then saves the same list through Preferences.saveProductList. The preferences
 * therefore hold the latest list this task received.
 */
package com.solnorix.android.task;

import android.app.Activity;

import com.solnorix.commons.app.Preferences;
import com.solnorix.commons.control.account.RequestDispatcher;
import com.solnorix.commons.parser.ListParser;
import com.solnorix.commons.parser.Parser;
import com.solnorix.commons.parser.ProductParser;

import java.util.List;

/**
 * 产品列表.
 * 
 */
public class ProductListTask extends RequestDispatcher {

    /**
     * 产品列表的构造函数
     * 
     * @param activity
     *            活动对象
     */
    public ProductListTask(Activity activity) {
        super(activity);
    }

    @SuppressWarnings("unchecked")
    @Override
    protected void onResult(Object results) {
        onProductsLoaded((List) results);
    }
    
    /**
     * 产品加载完成
     * 
     * @param results 线程返回的数据
     */
    @SuppressWarnings("unchecked")
    protected void onProductsLoaded(List results) {
        super.onResult(results);
        // Saving comes after the base handling and happens only for results that reach onResult.
        Preferences.saveProductList(results);
    }

    @Override
    protected String getUrlPath() {
        return "/mobile/member/products";
    }

    @Override
    protected boolean requiresLogin() {
        return false;
    }
    
    @Override
    protected boolean isCacheable() {
        return true;
    }
    
    @Override
    protected Parser getParser() {
        return ListParser.wrap(ProductParser.getInstance());
    }

}
