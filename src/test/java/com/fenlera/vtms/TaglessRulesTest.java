package com.fenlera.vtms;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import app.error.PaymentErrorType;

import com.fenlera.vtms.mobile.entity.TerminalInfo;
import com.fenlera.vtms.mobile.zeros.feature.ProcessorStats;
import com.fenlera.vtms.mobile.zeros.feature.ScoreSample;
import com.fenlera.vtms.mobile.zeros.result.impl.FileLogDisabledResult;
import com.fenlera.vtms.mobile.zeros.result.impl.SimplePaymentResultImpl;

import kotlin.jvm.JvmClassMappingKt;

import org.junit.Test;

/** Rules the tagless flow rests on: processor scoring, terminal ids and payment results. */
public class TaglessRulesTest {

    @Test
    public void processorScoreWeighsLaterSamplesByTheirGapAndDropsOldOnes() {
        ProcessorStats stats = new ProcessorStats(JvmClassMappingKt.getKotlinClass(String.class));
        long now = System.currentTimeMillis();
        stats.getSamples().add(new ScoreSample(now - 5000, -90));
        stats.getSamples().add(new ScoreSample(now - 20, -40));
        stats.getSamples().add(new ScoreSample(now - 10, -50));
        stats.getSamples().add(new ScoreSample(now - 10, -30));

        stats.updateScore();

        // 40, then 50 / 10 ms, then 30 at the same time counted in full; the 5 s old sample goes.
        assertEquals(75.0, stats.getScore(), 0.0);
        assertEquals(3, stats.getSamples().size());
    }

    @Test
    public void terminalIdWithPayload0204IsRewrittenTo096() {
        assertEquals("009611", new TerminalInfo("020411", "01", "07").getTerminalReferenceId());
        assertEquals("020511", new TerminalInfo("020511", "01", "07").getTerminalReferenceId());
    }

    @Test
    public void paymentResultsReportTheirErrorType() {
        SimplePaymentResultImpl aborted = new SimplePaymentResultImpl(2002, PaymentErrorType.PAYMENT_ABORTED);
        assertEquals("PAYMENT_ABORTED", aborted.getResultMessage());
        assertEquals(PaymentErrorType.PAYMENT_ABORTED, aborted.getResultType());
        assertEquals(PaymentErrorType.NO_ERROR, new SimplePaymentResultImpl(1000, "ok", "5000").getResultType());

        FileLogDisabledResult noLog = new FileLogDisabledResult();
        assertEquals(9999, noLog.getResultCode());
        assertNull(noLog.getFileLog());
    }
}
