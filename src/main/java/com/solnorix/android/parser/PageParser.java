/*
 * Reads one page of a paged response into a PagedResult. That covers the page size, page number
 * and total count, plus the "elements" list, whose entries are parsed one by one through
 * AccountParser.
 */
package com.solnorix.android.parser;

import com.solnorix.android.model.PagedResult;
import com.solnorix.commons.parser.ListParser;
import com.solnorix.commons.parser.Parser;
import com.solnorix.commons.parser.AccountParser;

import a.a.a.b.a_2;

import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 分页结果解析
 */
public class PageParser implements Parser {

    private static final PageParser INSTANCE = new PageParser();

    private PageParser() {

    }

    public static PageParser getInstance() {
        return INSTANCE;
    }

    @Override
    public PagedResult parse(String record) throws JSONException {

        // Inputs that a_2.c rejects give null rather than an empty page.
        if (a_2.c(record)) {
            return null;
        }

        JSONObject json = new JSONObject(record);
        PagedResult page = new PagedResult();

        // Missing paging fields read as 0. For example, ps 20, pn 3 and tn 45 describe the third
        // page of 20 out of 45 records.
        page.setPageSize(json.optInt("ps"));
        page.setPageNumber(json.optInt("pn"));
        page.setTotalCount(json.optInt("tn"));

        ListParser renderer = ListParser.wrap(AccountParser.getInstance());
        // A missing "elements" key passes "" to the list parser. Each entry is parsed by
        // AccountParser.
        List records = renderer.parseList(json.optString("elements"));

        page.setRecords(records);

        return page;
    }
}
