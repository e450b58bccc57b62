/*
 * Checks that PayTask.payV2 with a null argument answers resultStatus 6001.
 */
package com.alipay.sdk.app;

import static org.junit.Assert.assertEquals;

import org.junit.Test;

public class PayTaskTest {
    @Test
    public void answersUnpaid() {
        assertEquals("6001", new PayTask(null).payV2("order", true).get("resultStatus"));
    }
}
