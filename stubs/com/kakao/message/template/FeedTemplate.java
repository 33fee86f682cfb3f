// Stand-in for the Kakao SDK's message templates (not served on Maven Central): a feed message, its content and
// buttons.
package com.kakao.message.template;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.util.ArrayList;
import java.util.List;

public class FeedTemplate extends TemplateParams {
    private final ContentObject content;
    private final List<ButtonObject> buttons;

    private FeedTemplate(Builder builder) {
        content = builder.content;
        buttons = new ArrayList<>(builder.buttons);
    }

    public static Builder newBuilder(ContentObject content) {
        return new Builder(content);
    }

    @Override
    public JSONObject toJSONObject() throws JSONException {
        JSONArray buttonArray = new JSONArray();
        for (ButtonObject button : buttons) buttonArray.put(button.toJSONObject());
        return new JSONObject().put("object_type", "feed").put("content", content.toJSONObject())
                .put("buttons", buttonArray);
    }

    public static class Builder {
        private final ContentObject content;
        private final List<ButtonObject> buttons = new ArrayList<>();

        Builder(ContentObject content) {
            this.content = content;
        }

        public Builder addButton(ButtonObject button) {
            buttons.add(button);
            return this;
        }

        public FeedTemplate build() {
            return new FeedTemplate(this);
        }
    }
}
