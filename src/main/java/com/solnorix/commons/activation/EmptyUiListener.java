/*
 * Listener whose callbacks all do nothing, for Tencent calls such as ShareHelper's share, whose
 * outcome is ignored.
 */
package com.solnorix.commons.activation;

import com.tencent.tauth.IUiListener;
import com.tencent.tauth.UiError;

import org.json.JSONObject;

final class EmptyUiListener implements IUiListener {

    @Override
    public void onCancel() {
    }

    @Override
    public void onComplete(JSONObject response) {
    }

    @Override
    public void onError(UiError error) {
    }

}
