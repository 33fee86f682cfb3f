// Stand-in for the Kakao SDK's message templates (not served on Maven Central): a message template to share.
package com.kakao.message.template;

import org.json.JSONException;
import org.json.JSONObject;

public abstract class TemplateParams {

    /** The template as the JSON object that the share request carries. */
    public abstract JSONObject toJSONObject() throws JSONException;
}
