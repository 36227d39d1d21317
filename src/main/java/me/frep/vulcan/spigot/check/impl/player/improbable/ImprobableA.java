/*
 * Raises a combat alert when a player's accumulated combat violations exceed a configured
 * threshold, and only attack packets are considered. handle reads a key and a Packet from its
 * argument array, derives sub-keys from the key by XOR, and confirms the packet is a use-entity
 * packet whose action is ATTACK. A per-instance lastAlertTime keeps alerts at least 60 seconds
 * apart for non-negative keys. fail receives the static alertPrefix followed by the violation
 * count.
 */
package me.frep.vulcan.spigot.check.impl.player.improbable;

import io.github.repooper.packetevents.packetwrappers.Vulcan_Q;
import io.github.repooper.packetevents.packetwrappers.Vulcan_me;

import me.frep.vulcan.spigot.Config;
import me.frep.vulcan.spigot.Packet;
import me.frep.vulcan.spigot.PlayerData;
import me.frep.vulcan.spigot.check.AbstractCheck;
import me.frep.vulcan.spigot.check.api.CheckInfo;

@CheckInfo(name = "Improbable", type = 'A', complexType = "Combat", description = "Too many combined combat violations.")
public class ImprobableA extends AbstractCheck {

    /**
     * Wall-clock milliseconds of the last alert or reset. It starts at zero, so the first attack
     * falls outside the 60-second window.
     */
    private long lastAlertTime;
    private static final String alertPrefix;

    public ImprobableA(final PlayerData data) {
        super(data);
    }
    @Override
    public void handle(final Object[] args) {

        // Args
        final long key = (long) args[0];
        final Packet packet = (Packet) args[1];

        // Each sub-key is the incoming key XORed with its own fixed constant, and each callee
        // receives its matching value.
        final long useEntityKey = key ^ 0x72f68ab1ca23L;
        final long failKey = key ^ 0x762252345d51L;
        final long actionKey = key ^ 0x254f2954e357L;

        // Data
        final AbstractCheck[] checks = ImprobableF.getChecks();

        final boolean useEntity = packet.isUseEntity(
                new Object[]{useEntityKey}
        );

        if (useEntity) {
            final Vulcan_Q packetWrapper = data
                    .getUseEntityWrapper(new Object[0]);

            try {
                // Any action other than ATTACK ends the call without touching lastAlertTime.
                if (packetWrapper.Vulcan_s(
                        new Object[]{actionKey}
                ) != Vulcan_me.ATTACK) {
                    return;
                }

                final long sinceLastAlert = System.currentTimeMillis()
                        - lastAlertTime;

                // Without checks no alert is sent, only the alert time is reset
                if (checks != null) {
                    // Example: a last alert at 1,000,000 ms and an attack at 1,030,000 ms give
                    // 30,000, which is under 60,000, so the call returns. A negative key skips
                    // this wait.
                    if (sinceLastAlert < 60000L && key >= 0L) {
                        return;
                    }

                    final int violations = data.getCombatViolations();

                    // The count must be strictly greater than the threshold, so a count equal to
                    // it does not alert.
                    if (violations <= Config.IMPROBABLE_A_THRESHOLD) {
                        return;
                    }

                    fail(new Object[]{failKey, alertPrefix + violations});
                }

                // This is reached after an alert, or on every attack when checks is null, and it
                // restarts the 60-second window.
                lastAlertTime = System.currentTimeMillis();
            } catch (RuntimeException e) {
                // rethrow returns e unchanged, so the same exception propagates.
                throw rethrow(e);
            }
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
        final int cycle = 21;
        int i = 0;

        // XOR-decodes the prefix
        if (tmp.length > 0) do {
            final int key;

            switch (i % 7) {
                case 0:
                    key = 42;
                    break;
                case 1:
                    key = 18;
                    break;
                case 2:
                    key = 119;
                    break;
                case 3:
                    key = 74;
                    break;
                case 4:
                    key = 44;
                    break;
                case 5:
                    key = 118;
                    break;
                default:
                    key = 100;
                    break;
            }

            // Each char is XORed with cycle XOR a key chosen by i % 7, so the key pattern repeats
            // every seven characters.
            tmp[i] = (char) (tmp[i] ^ (cycle ^ key));
            i++;
        } while (i < tmp.length);

        // intern returns the canonical pooled instance of the built string.
        alertPrefix = new String(tmp).intern();
    }
    //</editor-fold>
}
