// Stands in for the QQ SDK's internal JSON helper.
package com.tencent.a;

import org.json.JSONException;
import org.json.JSONObject;

class o {

    static JSONObject c(String response) throws JSONException {
        return new JSONObject(response);
    }
}
