package appiron;

import com.androidquery.callback.AjaxCallback;
import com.androidquery.callback.AjaxStatus;
import com.fenlera.content.instance.PostpaidTagInstance;
import com.fenlera.dto.TagCheckItem;
import com.fenlera.dto.TagCheckRes;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.util.ArrayList;
import java.util.List;

/**
 * Answer of the postpaid tag update: its tags (a JSON list of tags, or one answer carrying one tag) go to the tag
 * instance, which stores them; no answer (or one that is not JSON) hands it no tags.
 */
public class TagAjaxCallback extends AjaxCallback<String> {

    private final PostpaidTagInstance host;

    public TagAjaxCallback(PostpaidTagInstance host) {
        this.host = host;
    }

    @Override
    public void callback(String url, String json, AjaxStatus status) {
        List<TagCheckItem> tags = null;
        if (json != null) {
            try {
                if (json.trim().startsWith("[")) {
                    tags = new Gson().fromJson(json, new TypeToken<List<TagCheckItem>>() { }.getType());
                } else {
                    TagCheckRes answer = new Gson().fromJson(json, TagCheckRes.class);
                    if (answer != null && answer.getParam() != null) {
                        tags = new ArrayList<>();
                        tags.add(answer.getParam());
                    }
                }
            } catch (RuntimeException notJson) {
                tags = null;
            }
        }
        PostpaidTagInstance.callProcessTags(host, tags);
    }
}
