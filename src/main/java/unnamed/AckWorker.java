package unnamed;

import android.content.Context;
import android.content.Intent;

import androidx.annotation.NonNull;
import androidx.work.Worker;
import androidx.work.WorkerParameters;

import com.fenlera.service.AckService;

/**
 * The ack worker (WorkerUtils.scheduleAckWorker, after a USIM charge or an unconfirmed member answer): the worker
 * form of {@link AckService}, which sends the card's ack to the T-money server. It hands the job to that service
 * with no transaction status, as the service's own "nothing given" branch takes it.
 */
public class AckWorker extends Worker {

    public AckWorker(@NonNull Context context, @NonNull WorkerParameters workerParams) {
        super(context, workerParams);
    }

    @NonNull
    @Override
    public Result doWork() {
        Context context = getApplicationContext();
        context.startService(new Intent(context, AckService.class));
        return Result.success();
    }
}
