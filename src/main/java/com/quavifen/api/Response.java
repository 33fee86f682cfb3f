package com.quavifen.api;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * The server's answer to a request: a JSON object with the outcome "code" (Code's numbers), the session "key",
 * the seconds until the next check ("ttl"), the entries the server lets in per second ("tps"), and the users
 * ahead ("waitCount") and behind ("nextCount") in the queue.
 */
public class Response {
    private Code code_ = Code.None;
    private String key_ = "";
    private int ttl_ = 0;
    private double tps_ = 0;
    private int wait_count_ = 0;
    private int next_count_ = 0;

    static Response parse(String body) throws CodeException {
        try {
            JSONObject json = new JSONObject(body);
            Response response = new Response();
            response.code_ = Code.toEnum(json.getInt("code"));
            response.key_ = json.optString("key", "");
            response.ttl_ = json.optInt("ttl", 0);
            response.tps_ = json.optDouble("tps", 0);
            response.wait_count_ = json.optInt("waitCount", 0);
            response.next_count_ = json.optInt("nextCount", 0);
            return response;
        } catch (JSONException | NullPointerException e) {
            throw new CodeException(Code.ErrorSockData, "malformed answer: " + body);
        }
    }

    public Code getCode() {
        return code_;
    }

    public String getKey() {
        return key_;
    }

    public int getTTL() {
        return ttl_;
    }

    /** The seconds to wait before the next check, kept between {@code min} and {@code max}. */
    public int getTTL(int max, int min) {
        return Math.max(min, Math.min(max, ttl_));
    }

    public double getTPS() {
        return tps_;
    }

    public int getWaitCount() {
        return wait_count_;
    }

    public int getNextCount() {
        return next_count_;
    }
}
