/*
 * Raises an auto-clicker alert when a player's accumulated auto-clicker violations exceed a
 * configured threshold, and it is evaluated on arm-animation packets. handle derives sub-keys from
 * the passed key by XOR and returns early for players exempt under the AUTOCLICKER type. It then
 * scores the packet by time since lastAlertTime or by the auto-clicker violation count. Which
 * score is used depends on the key's sign and on whether ImprobableF supplies checks. Passing the
 * threshold calls fail with alertPrefix plus the count and restarts the 60-second window.
 */
package me.frep.vulcan.spigot.check.impl.player.improbable;

import me.frep.vulcan.spigot.Config;
import me.frep.vulcan.spigot.ExemptType;
import me.frep.vulcan.spigot.Packet;
import me.frep.vulcan.spigot.PlayerData;
import me.frep.vulcan.spigot.check.AbstractCheck;
import me.frep.vulcan.spigot.check.api.CheckInfo;

@CheckInfo(name = "Improbable", type = 'D', complexType = "Auto Clicker", description = "Too many combined autoclicker violations.")
public class ImprobableD extends AbstractCheck {

    /**
     * Milliseconds of the last alert. At zero, the first time comparison yields 1.
     */
    private long lastAlertTime;
    private static final String alertPrefix;

    public ImprobableD(final PlayerData data) {
        super(data);
    }
    @Override
    public void handle(final Object[] args) {

        // Args
        final long key = (long) args[0];
        final Packet packet = (Packet) args[1];

        final long failKey = key ^ 0x762252345d51L;
        final long exemptKey = key ^ 0x1916bb9bb4adL;
        final long armAnimationKey = key ^ 0x2c29adfe4afcL;

        // Data
        final AbstractCheck[] checks = ImprobableF.getChecks();

        final boolean armAnimation = packet.isArmAnimation(
                new Object[]{armAnimationKey}
        );

        // Without checks the flag and the time comparison stand in for the real values
        final int violations;

        if (checks == null) {
            // Non-animation packets are kept here with a count of 0, and the exemption below is
            // not consulted.
            violations = armAnimation ? 1 : 0;
        } else {
            if (!armAnimation) {
                return;
            }

            // Only players exempt under AUTOCLICKER are skipped, and the skip happens before any
            // count is read.
            final boolean exempt = isExempt(
                    new Object[]{new ExemptType[]{
                            ExemptType.AUTOCLICKER},
                            exemptKey}
            );

            if (exempt) {
                return;
            }

            violations = data.getAutoClickerViolations();
        }

        final long sinceLastAlert = System.currentTimeMillis()
                - lastAlertTime;

        // The sign of sinceLastAlert minus 60,000 gives -1, 0 or 1.
        int score = sinceLastAlert < 60000L ? -1 : sinceLastAlert == 60000L ? 0 : 1;

        // Inside this branch key is already positive, so the inner key test always holds and only
        // score < 0 triggers the early return.
        if (key > 0L && checks != null) {
            if (score < 0 && key >= 0L) {
                return;
            }

            // Example: key 7, checks present and 2 minutes since the last alert give score 1,
            // which is then replaced by the auto-clicker count, say 15.
            score = violations;
        }

        // The comparison is strictly greater-than, so reaching the threshold exactly does not
        // alert.
        if (score > Config.IMPROBABLE_D_THRESHOLD) {
            fail(new Object[]{failKey, alertPrefix + violations});

            lastAlertTime = System.currentTimeMillis();
        }
    }

    /**
     * Returns the original runtime exception
     *
     * @param exception Original exception
     * @return          Original exception
     */
    private static RuntimeException rethrow(RuntimeException exception) {
        return exception;
    }

    //<editor-fold desc="STATIC INITIALIZER">
    static {
        char[] tmp = "".toCharArray();
        final int cycle = 73;
        int i = 0;

        // XOR-decodes the prefix
        if (tmp.length > 0) do {
            final int key;

            switch (i % 7) {
                case 0:
                    key = 52;
                    break;
                case 1:
                    key = 40;
                    break;
                case 2:
                    key = 102;
                    break;
                case 3:
                    key = 1;
                    break;
                case 4:
                    key = 96;
                    break;
                case 5:
                    key = 111;
                    break;
                default:
                    key = 75;
                    break;
            }

            // The XOR mask is cycle XOR a key chosen by i % 7, and the mask repeats every seven
            // characters.
            tmp[i] = (char) (tmp[i] ^ (cycle ^ key));
            i++;
        } while (i < tmp.length);

        alertPrefix = new String(tmp).intern();
    }
    //</editor-fold>
}
