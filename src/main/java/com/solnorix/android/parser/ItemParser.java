/*
 * Builds an InsuranceItem from one JSON object. Five keys are required strings and the rest are
 * optional. Two comma-separated code strings are split into lists.
 */
package com.solnorix.android.parser;

import com.solnorix.android.model.InsuranceItem;
import com.solnorix.commons.parser.Parser;

import java.util.Arrays;

import org.json.JSONException;
import org.json.JSONObject;

public final class ItemParser implements Parser {

    private static final ItemParser INSTANCE = new ItemParser();

    private ItemParser() {
    }

    public static ItemParser getInstance() {
        return INSTANCE;
    }

    @Override
    public InsuranceItem parse(String record) throws JSONException {

        JSONObject crop = new JSONObject(record);
        InsuranceItem item = new InsuranceItem();

        // getString throws JSONException if any of these five keys is absent, which fails the
        // whole parse.
        item.setMainItemCode(crop.getString("mainItemCode"));
        item.setItemContent(crop.getString("itemContent"));
        item.setItemAbbr(crop.getString("itemAbbr"));
        item.setId(crop.getString("id"));
        item.setRate(crop.getString("rate"));

        item.setEnabled(crop.optBoolean("enabled"));
        // Missing bounds come back from optDouble as NaN, and a missing enabled flag as false.
        item.setMaxAmount(crop.optDouble("maxAmount"));
        item.setMinAmount(crop.optDouble("minAmount"));
        item.setRemark(crop.optString("franchise"));

        String itemCodes = crop.optString("itemCodes");

        // For example, "A1,B2" gives ["A1","B2"], while a missing key gives "" and so a
        // one-element list holding "". Arrays.asList returns a fixed-size list, so elements cannot
        // later be added to or removed from it.
        String[] split = itemCodes.split(",");
        if (split != null) {
            item.setSubItems(Arrays.asList(split));
        }

        String packCodes = crop.optString("packCodes");

        // Split the same way as itemCodes, so a missing "packCodes" also yields [""].
        split = packCodes.split(",");
        if (split != null) {
            item.setExtraItems(Arrays.asList(split));
        }

        return item;
    }
}
