/*
 * Raises an alert when a player's total accumulated violations exceed a configured threshold, and
 * position packets are the ones evaluated. handle derives sub-keys from the passed key by XOR. It
 * then scores the packet by time since lastAlertTime or by the total violation count, depending on
 * the key and on whether ImprobableF supplies checks. An alert passes alertPrefix plus the count
 * to fail and restarts the 60-second window.
 */
package me.frep.vulcan.spigot.check.impl.player.improbable;

import me.frep.vulcan.spigot.Config;
import me.frep.vulcan.spigot.Packet;
import me.frep.vulcan.spigot.PlayerData;
import me.frep.vulcan.spigot.check.AbstractCheck;
import me.frep.vulcan.spigot.check.api.CheckInfo;

@CheckInfo(name = "Improbable", type = 'E', complexType = "Total", description = "Too many combined violations.")
public class ImprobableE extends AbstractCheck {

    /**
     * Milliseconds of the last alert. It starts at zero, so the first time comparison gives 1.
     */
    private long lastAlertTime;
    private static final String alertPrefix;

    public ImprobableE(final PlayerData data) {
        super(data);
    }
    @Override
    public void handle(final Object[] args) {

        // Args
        final long key = (long) args[0];
        final Packet packet = (Packet) args[1];

        final long positionKey = key ^ 0x2678c2883183L;
        final long failKey = key ^ 0x762252345d51L;

        // Data
        final AbstractCheck[] checks = ImprobableF.getChecks();

        final boolean position = packet.isPosition(
                new Object[]{positionKey}
        );

        // Without checks the flag and the time comparison stand in for the real values
        final int violations;

        if (checks == null) {
            // Non-position packets go on with a count of 0 on this path rather than returning.
            violations = position ? 1 : 0;
        } else {
            if (!position) {
                return;
            }

            violations = data.getTotalViolations();
        }

        final long sinceLastAlert = System.currentTimeMillis()
                - lastAlertTime;

        // -1 under 60,000 ms since the last alert, 0 at exactly 60,000 ms and 1 after that.
        int score = sinceLastAlert < 60000L ? -1 : sinceLastAlert == 60000L ? 0 : 1;

        // Inside this branch key is positive, so the inner key check always passes and only a
        // score of -1 returns early.
        if (key > 0L && checks != null) {
            if (score < 0 && key >= 0L) {
                return;
            }

            // Example: key 2, checks present and 90 s elapsed give score 1, which is then replaced
            // by the total count, say 40.
            score = violations;
        }

        // The comparison is strict, so a score equal to the threshold does not alert.
        if (score > Config.IMPROBABLE_E_THRESHOLD) {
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
        final int cycle = 4;
        int i = 0;

        // XOR-decodes the prefix
        if (tmp.length > 0) do {
            final int key;

            switch (i % 7) {
                case 0:
                    key = 86;
                    break;
                case 1:
                    key = 42;
                    break;
                case 2:
                    key = 35;
                    break;
                case 3:
                    key = 19;
                    break;
                case 4:
                    key = 75;
                    break;
                case 5:
                    key = 71;
                    break;
                default:
                    key = 58;
                    break;
            }

            // Each char is XORed with cycle XOR a key picked by i % 7, repeating every seven
            // characters.
            tmp[i] = (char) (tmp[i] ^ (cycle ^ key));
            i++;
        } while (i < tmp.length);

        alertPrefix = new String(tmp).intern();
    }
    //</editor-fold>
}
