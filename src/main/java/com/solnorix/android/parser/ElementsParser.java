/*
 * Parses a response whose "elements" field holds a list and turns each entry into a ContentCard
 * through InsuranceParser. The resulting cards are wrapped in an ItemList.
 */
package com.solnorix.android.parser;

import com.solnorix.android.model.ItemList;
import com.solnorix.commons.parser.ListParser;
import com.solnorix.commons.parser.Parser;

import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 保险单列表解析
 */
public class ElementsParser implements Parser {

    private static final ElementsParser INSTANCE = new ElementsParser();

    private ElementsParser() {
    }

    public static ElementsParser getInstance() {
        return INSTANCE;
    }

    @Override
    public ItemList parse(String record) throws JSONException {

        JSONObject building = new JSONObject(record);
        ItemList list = new ItemList();

        // getString throws JSONException when "elements" is missing, so the whole parse fails
        // instead of yielding an empty list.
        String elements = building.getString("elements");

        List items = ListParser.wrap(InsuranceParser.getInstance()).parseList(elements);

        list.setItems(items);

        return list;

    }
}
