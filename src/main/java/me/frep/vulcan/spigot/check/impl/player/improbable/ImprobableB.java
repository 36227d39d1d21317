/*
 * Raises a movement alert when a player's accumulated movement violations exceed a configured
 * threshold, and only flying packets are considered. handle takes a key and a Packet and derives
 * sub-keys by XOR. It then builds a score that is either a comparison of elapsed time against
 * lastAlertTime or the movement violation count, depending on the key's sign and on whether
 * ImprobableF supplies checks. When the score exceeds the threshold, fail receives alertPrefix
 * plus the count and lastAlertTime is reset.
 */
package me.frep.vulcan.spigot.check.impl.player.improbable;

import me.frep.vulcan.spigot.Config;
import me.frep.vulcan.spigot.Packet;
import me.frep.vulcan.spigot.PlayerData;
import me.frep.vulcan.spigot.check.AbstractCheck;
import me.frep.vulcan.spigot.check.api.CheckInfo;

@CheckInfo(name = "Improbable", type = 'B', complexType = "Movement", experimental = false, description = "Too many combined movement violations.")
public class ImprobableB extends AbstractCheck {

    /**
     * Milliseconds of the last alert. It stays zero until the first alert, so the first time
     * comparison yields 1.
     */
    private long lastAlertTime;
    private static final String alertPrefix;

    public ImprobableB(final PlayerData data) {
        super(data);
    }
    @Override
    public void handle(final Object[] args) {

        // Args
        final long key = (long) args[0];
        final Packet packet = (Packet) args[1];

        final long failKey = key ^ 0x762252345d51L;
        final long flyingKey = key ^ 0x104608ca937bL;

        // Data
        final AbstractCheck[] checks = ImprobableF.getChecks();

        final boolean flying = packet.isFlying(
                new Object[]{flyingKey}
        );

        // Without checks the flag and the time comparison stand in for the real values
        final int violations;

        if (checks == null) {
            // Non-flying packets are not filtered on this path and continue with a count of 0.
            violations = flying ? 1 : 0;
        } else {
            if (!flying) {
                return;
            }

            violations = data.getMovementViolations();
        }

        final long sinceLastAlert = System.currentTimeMillis()
                - lastAlertTime;

        // This is the sign of sinceLastAlert minus 60,000: -1 inside the window, 0 exactly at it
        // and 1 after it.
        int score = sinceLastAlert < 60000L ? -1 : sinceLastAlert == 60000L ? 0 : 1;

        // Example: with key 5, checks present and 30 s since the last alert, the score is -1 and
        // the call returns. Key 0 with the same timing does not return and takes the violation
        // count instead.
        if (key >= 0L && checks != null) {
            if (score < 0 && key > 0L) {
                return;
            }

            score = violations;
        }

        // When the branch above is skipped, the score is only -1, 0 or 1, so it exceeds the
        // threshold only if the threshold is below that value.
        if (score > Config.IMPROBABLE_B_THRESHOLD) {
            // The message carries violations, which is the 0/1 flag when checks is null, rather
            // than the score.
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
        final int cycle = 29;
        int i = 0;

        // XOR-decodes the prefix
        if (tmp.length > 0) do {
            final int key;

            switch (i % 7) {
                case 0:
                    key = 123;
                    break;
                case 1:
                    key = 115;
                    break;
                case 2:
                    key = 28;
                    break;
                case 3:
                    key = 117;
                    break;
                case 4:
                    key = 69;
                    break;
                case 5:
                    key = 9;
                    break;
                default:
                    key = 106;
                    break;
            }

            // Each char is XORed with cycle XOR a key picked by i % 7, which repeats every seven
            // characters.
            tmp[i] = (char) (tmp[i] ^ (cycle ^ key));
            i++;
        } while (i < tmp.length);

        alertPrefix = new String(tmp).intern();
    }
    //</editor-fold>
}
