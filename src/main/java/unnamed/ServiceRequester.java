/*
 * Entry point that turns requests into tasks and queues them on a UsimTaskManager. Each send
 * method builds its task with the stored Context and attaches the caller's StatusListener3. It
 * then passes the task to execute and returns the boolean from enqueue. URL and token requests use
 * the same ServerRequest type and differ only in its third constructor argument.
 */
package unnamed;

import android.content.Context;

public class ServiceRequester {
    public Context context;
    public UsimTaskManager taskManager;
    
    public ServiceRequester(Context context) {
        this.context = context;
        // The manager is fetched once at construction, so every request from this requester goes
        // to the same manager.
        this.taskManager = UsimTaskManager.getInstance3();
    }

    public Context getContext() {
        return this.context;
    }

    private boolean execute(UsimTask baseTask) {
        // enqueue's boolean is returned as is by each send method.
        return this.taskManager.enqueue(getContext(), baseTask);
    }

    public boolean sendRequest(HistoryEntry esimRequest, StatusListener3 statusListener) {
        EsimProfileDownloader esimProfileDownloader = new EsimProfileDownloader(getContext(), esimRequest);
        // The listener is attached before the task is queued, so it is already in place when the
        // manager runs the task.
        esimProfileDownloader.setListener(statusListener);
        return execute(esimProfileDownloader);
    }

    public boolean sendUrlRequest(String url, StatusListener3 statusListener) {
        ServerRequest mwRequest = new ServerRequest(getContext(), url, StringDecoder.decodeA(new byte[] {}, 1046778914, -2081530800, 596595381, -799245900, false));
        mwRequest.setListener(statusListener);
        return execute(mwRequest);
    }
    
    public boolean sendTokenRequest(String url, StatusListener3 statusListener) {
        // Unlike sendUrlRequest, the third argument here is built with decodeB. That value alone
        // is what tells a token request apart from a URL request.
        ServerRequest mwRequest = new ServerRequest(getContext(), url, StringDecoder.decodeB(-1596920278, new byte[] {}, -1507022512, 1259811868, false));
        
        mwRequest.setListener(statusListener);
        return execute(mwRequest);
    }
    
}
