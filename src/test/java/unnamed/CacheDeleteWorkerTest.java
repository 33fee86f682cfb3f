package unnamed;

import android.content.Context;

import androidx.work.Data;
import androidx.work.ListenableWorker;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.File;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

/** The cache clean-up job: it empties the app's download folder, sub-folders too, and then reports success. */
@RunWith(RobolectricTestRunner.class)
public class CacheDeleteWorkerTest {

    @Test
    public void emptiesTheDownloadFolderAndSucceeds() throws Exception {
        Context context = RuntimeEnvironment.getApplication();
        // the folder as the worker names it (its names are hidden strings: the stand-in's texts)
        File folder = new File(context.getExternalFilesDir(StringDecoder.decodeFirst(922263800, 1324860680, -1737586243,
                new byte[0], false)), StringDecoder.decodeSixth(666211125, 2058789735, new byte[]{}, false));
        File sub = new File(folder, "images");
        assertTrue(sub.mkdirs());
        File top = new File(folder, "a.bin");
        File inner = new File(sub, "b.bin");
        assertTrue(top.createNewFile());
        assertTrue(inner.createNewFile());

        CacheDeleteWorker worker = new CacheDeleteWorker(context, Workers.params(Data.EMPTY));
        assertEquals(ListenableWorker.Result.success(), Workers.run(worker));
        assertFalse(top.exists());
        assertFalse(inner.exists());
        assertTrue(worker.isStopped());
    }

    @Test
    public void succeedsWhenThereIsNoDownloadFolder() throws Exception {
        Context context = RuntimeEnvironment.getApplication();
        CacheDeleteWorker worker = new CacheDeleteWorker(context, Workers.params(Data.EMPTY));
        assertEquals(ListenableWorker.Result.success(), Workers.run(worker));
    }
}
