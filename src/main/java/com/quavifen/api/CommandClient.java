package com.quavifen.api;

import android.net.Uri;

import com.quavifen.api.http.Client;

import java.io.IOException;
import java.net.SocketTimeoutException;

/**
 * Sends a session's requests to the server that Property names, as GET {protocol}://{host}:{port}/{command}
 * with the service, action, node and session key as parameters, and keeps the last answer.
 */
class CommandClient {
    private Property property_;
    private Response response_ = new Response();

    void setProperty(Property property) {
        property_ = property;
    }

    Response getResponse() {
        return response_;
    }

    void GetTidCheckedEnter() throws CodeException {
        response_ = new Response();
        send(Command.GET_TID_CHK_ENTER);
    }

    void CheckedEnter() throws CodeException {
        send(Command.CHK_ENTER);
    }

    void AliveNotice() throws CodeException {
        send(Command.ALIVE_NOTICE);
    }

    void Complete() throws CodeException {
        send(Command.SET_COMPLETE);
    }

    private void send(Command command) throws CodeException {
        if (property_ == null) {
            throw new CodeException(Code.ErrorNoinit, "no property");
        }
        String url = new Uri.Builder().scheme(property_.getProtocol()).encodedAuthority(property_.getHost())
                .appendPath(command.path)
                .appendQueryParameter("sid", property_.getServiceID())
                .appendQueryParameter("aid", property_.getActionID())
                .appendQueryParameter("nid", String.valueOf(property_.getNodeID()))
                .appendQueryParameter("key", response_.getKey())
                .build().toString();
        Client client = new Client();
        client.setTimeout(property_.getTimeout());
        client.setPort(property_.getPort());
        client.setURL(url);
        String body;
        try {
            body = client.execute();
        } catch (SocketTimeoutException e) {
            throw new CodeException(command == Command.GET_TID_CHK_ENTER ? Code.ErrorTidCheckEnterRecvTimeout
                    : Code.ErrorSockData, "no answer from " + url);
        } catch (IOException e) {
            throw new CodeException(Code.ErrorSockConnect, e.toString());
        }
        response_ = Response.parse(body);
    }
}
