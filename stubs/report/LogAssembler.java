/* Stand-in for the crash SDK's report assembler: adds the event type and the reporting package taken
 * from the header (not the vendor's code). */
package report;

import com.bytedance.xj.hf.w.hf;

import crashcore.CrashType;
import logdata.LogData;

public final class LogAssembler {
    private LogAssembler() {
    }

    public static void appendDetails(LogData logData, hf header, CrashType crashType) {
        logData.put("event_type", crashType.name().toLowerCase());
        logData.put("package", header.b_3.optString("package"));
    }
}
