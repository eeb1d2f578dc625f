/*
 * Maps one insurance policy JSON object onto a ContentCard, reusing the card's generic setters for
 * the policy fields. Text fields use optString, so a missing key becomes an empty string. The
 * three money fields go through BigDecimal, and two status codes go through optInt.
 */
package com.solnorix.android.parser;

import com.solnorix.android.model.ContentCard;
import com.solnorix.commons.parser.Parser;

import java.math.BigDecimal;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 保险单解析器
 */
public class InsuranceParser implements Parser {

    private static final InsuranceParser INSTANCE = new InsuranceParser();

    private InsuranceParser() {
    }

    public static InsuranceParser getInstance() {
        return INSTANCE;
    }

    @Override
    public ContentCard parse(String record) throws JSONException {

        JSONObject crop = new JSONObject(record);
        ContentCard citer = new ContentCard();

        // Values are placed by JSON key, not by setter meaning: "insuranceTel" lands in subtitle
        // and "quantity" in linkUrl. Code that reads these cards must follow this key-to-setter
        // mapping rather than the setter names.
        citer.setTitle(crop.optString("insuranceName"));
        citer.setSubtitle(crop.optString("insuranceTel"));
        citer.setDescription(crop.optString("insuranceEmail"));
        citer.setImageUrl(crop.optString("mark"));
        citer.setLinkUrl(crop.optString("quantity"));
        citer.setTag(crop.optString("item"));
        citer.setStatus(crop.optString("packCode"));
        citer.setRemark(crop.optString("itemCode"));
        citer.setCode(crop.optString("voyNo"));
        citer.setCategory(crop.optString("startPort"));

        citer.setLabel(crop.optString("endPort"));
        citer.setNote(crop.optString("mainItemCode"));
        citer.setMemo(crop.optString("itemContent"));

        // A missing number comes back from optDouble as NaN, and BigDecimal.valueOf rejects NaN
        // with NumberFormatException. All three keys therefore need numeric values. Because
        // valueOf goes through Double.toString, 0.1 stays exactly 0.1.
        citer.setAmountPaid(BigDecimal.valueOf(crop.optDouble("amount")));
        citer.setAmountDue(BigDecimal.valueOf(crop.optDouble("rate")));
        citer.setBalance(BigDecimal.valueOf(crop.optDouble("premium")));

        citer.setStartTime(crop.optString("effectDate"));
        citer.setEndTime(crop.optString("sailDate"));
        citer.setSource(crop.optString("policyNo"));

        // Missing status codes read as 0.
        citer.setCount(crop.optInt("status"));
        citer.setMaxCount(crop.optInt("ePolicyStatus"));

        return citer;

    }
}
