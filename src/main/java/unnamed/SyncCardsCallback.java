/*
 * Returns the result of a card synchronization to the runner. Unlike the other callbacks, it holds
 * no mapper. Each outcome fetches SdkTypeMapper from the runner's static mContext, wraps the
 * result as a CardInfoProvider2 and calls finishTask with the stored request, which reports to the
 * listener and advances the queue.
 */
package unnamed;

import com.obsavan.vcms.mobile.callback.MpaCallback;
import com.obsavan.vcms.mobile.result.MpaSyncCardsResult;

//카드 동기화 요청
public class SyncCardsCallback implements MpaCallback<MpaSyncCardsResult> {
    public final TmoneyCallRunner owner;
    public final TmoneyManager.TaskRequest request;

    public SyncCardsCallback(TmoneyCallRunner owner, TmoneyManager.TaskRequest request) {
        this.owner = owner;
        this.request = request;
    }

    @Override
    public void success(MpaSyncCardsResult result) {
        // This depends on mContext still being set when the SDK answers; both release and
        // clearStatics set it to null.
        CardInfoProvider2 syncCardResultProvider = SdkTypeMapper.getInstance(TmoneyCallRunner.mContext)
                .wrapSyncCardsResult(result);
        this.owner.finishTask(
                this.request,
                Integer.parseInt(StringDecoder.decode(new byte[]{127}, -1844621140, 1634793641, -1065727220, -1789686758, false)) > 0,
                syncCardResultProvider
        );
    }

    @Override
    public void failure(MpaSyncCardsResult result) {
        CardInfoProvider2 syncCardResultProvider = SdkTypeMapper.getInstance(TmoneyCallRunner.mContext)
                .wrapSyncCardsResult(result);
        this.owner.finishTask(
                this.request,
                Integer.parseInt(StringDecoder.decode(-1174336564, 675131814, new byte[]{34}, -340161916, false)) > 1,
                syncCardResultProvider
        );
    }
}
