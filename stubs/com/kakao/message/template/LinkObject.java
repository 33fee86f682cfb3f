// Stand-in for the Kakao SDK's message templates (not served on Maven Central): where a message's link leads.
package com.kakao.message.template;

import org.json.JSONException;
import org.json.JSONObject;

public class LinkObject {
    private final String webUrl;

    private LinkObject(Builder builder) {
        webUrl = builder.webUrl;
    }

    public static Builder newBuilder() {
        return new Builder();
    }

    JSONObject toJSONObject() throws JSONException {
        return new JSONObject().put("web_url", webUrl);
    }

    public static class Builder {
        private String webUrl;

        public Builder setWebUrl(String webUrl) {
            this.webUrl = webUrl;
            return this;
        }

        public LinkObject build() {
            return new LinkObject(this);
        }
    }
}
