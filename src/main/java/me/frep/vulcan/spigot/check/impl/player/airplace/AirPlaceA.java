/*
 * Flags a block placement when the placed block sits at the same coordinates as the block it was
 * placed against and all six of its neighbours are air, unless the event was cancelled, the player
 * is exempt, or the material is in an ignored group. `check` receives a numeric key and an event
 * entry, derives per-call keys from the key by XOR, and reads the `BlockPlaceEvent` from the
 * entry. A single `result` variable is threaded through a chain of guarded steps, and each step
 * either returns early or computes the next value. The static `guard` field, set in the static
 * initializer, makes `checkGuard` return 0, which selects the normal path in `check`.
 */
package me.frep.vulcan.spigot.check.impl.player.airplace;

import me.frep.vulcan.spigot.BlockUtil;
import me.frep.vulcan.spigot.EventEntry;
import me.frep.vulcan.spigot.ExemptType;
import me.frep.vulcan.spigot.PlayerData;
import me.frep.vulcan.spigot.check.AbstractCheck;
import me.frep.vulcan.spigot.check.api.CheckInfo;

import org.bukkit.event.block.BlockPlaceEvent;

@CheckInfo(name = "Air Place", type = 'A', complexType = "Invalid", description = "Invalid block placement.")
public class AirPlaceA extends AbstractCheck {

    /**
     * Holds 0 until the static initializer sets it to 69; `checkGuard` maps 0 to 35 and any other
     * value to 0.
     */
    private static int guard;
    /**
     * Built once in the static initializer and prepended to the material name in the failure
     * message.
     */
    private static final String prefix;

    static {
        // At class load `guard` is still 0, so `checkGuard` returns 35 and this branch stores 69.
        if (checkGuard() != 0) {
            setGuard(69);
        }
        // each character is XORed with 100 and a key that cycles over seven values
        char[] chars = "".toCharArray();
        int index = 0;
        // The do-while body runs only for a non-empty array, and `index` walks each character
        // exactly once.
        if (chars.length > 0) do {
            int keyPart;
            // The case is chosen by `index % 7`, so index 8 wraps to case 1 and uses 112.
            switch (index % 7) {
                case 0:
                    keyPart = 117;
                    break;
                case 1:
                    keyPart = 112;
                    break;
                case 2:
                    keyPart = 66;
                    break;
                case 3:
                    keyPart = 6;
                    break;
                case 4:
                    keyPart = 37;
                    break;
                case 5:
                    keyPart = 22;
                    break;
                default:
                    keyPart = 9;
                    break;
            }
            chars[index] = (char) (chars[index] ^ (100 ^ keyPart));
            index++;
        } while (index < chars.length);
        // The decoded characters become an interned string that is assigned exactly once.
        prefix = new String(chars).intern();
    }

    public AirPlaceA(PlayerData data) {
        super(data);
    }

    @Override
    public void check(Object[] args) {
        // Callers must pass a `Long` first and an `EventEntry` second, or the casts throw.
        long key = (long) args[0];
        EventEntry entry = (EventEntry) args[1];
        long materialKey = key ^ 0x2BF626B104B4L;
        long entryKey = key ^ 0x22F12E4014AFL;
        long failKey = key ^ 0x762252345D51L;
        long exemptKey = key ^ 0x1916BB9BB4ADL;
        // The value is 0 whenever `guard` is non-zero, which is the normal state after class load.
        int state = checkGuard();
        Object click;
        if (state != 0) {
            click = entry;
        } else {
            // Entries that are not block placements end the check here.
            if (!entry.isBlockPlace(new Object[]{entryKey})) {
                return;
            }
            click = entry.getHandle(new Object[0]).getEvent(new Object[0]);
        }
        BlockPlaceEvent evt = (BlockPlaceEvent) click;
        ExemptType[] exemptTypes = {ExemptType.SPECTATOR, ExemptType.CANCELLED_PLACE, ExemptType.CREATIVE};
        // The exempt key is passed along with the spectator, cancelled-place and creative
        // exemptions.
        boolean exempt = isExempt(new Object[]{exemptTypes, exemptKey});

        int result = evt.isCancelled() ? 1 : 0;
        // From here each step returns if the previous result is non-zero and otherwise computes
        // the next skip condition, so the first true condition stops the check.
        if (key >= 0L && state == 0) {
            if (result != 0) {
                return;
            }
            result = exempt ? 1 : 0;
        }

        // materials that are ignored by this check
        if (key > 0L && state == 0) {
            if (result != 0) {
                return;
            }
            result = BlockUtil.isFluid(evt.getBlock().getType()) ? 1 : 0;
        }
        if (key >= 0L && state == 0) {
            if (result != 0) {
                return;
            }
            result = BlockUtil.isScaffolding(new Object[]{evt.getBlock().getType()}) ? 1 : 0;
        }
        if (key >= 0L && state == 0) {
            if (result != 0) {
                return;
            }
            result = BlockUtil.isLilyPad(new Object[]{evt.getBlock().getType()}) ? 1 : 0;
        }
        if (key > 0L && state == 0) {
            if (result != 0) {
                return;
            }
            // Only the climbable lookup also receives the derived material key.
            result = BlockUtil.isClimbable(new Object[]{materialKey, evt.getBlock().getType()}) ? 1 : 0;
        }
        if (key > 0L && state == 0) {
            if (result != 0) {
                return;
            }
            result = BlockUtil.isBed(new Object[]{evt.getBlock().getType()}) ? 1 : 0;
        }
        if (key >= 0L && state == 0) {
            if (result != 0) {
                return;
            }
            result = BlockUtil.isDoor(new Object[]{evt.getBlock().getType()}) ? 1 : 0;
        }
        if (key >= 0L && state == 0) {
            if (result != 0) {
                return;
            }
            result = BlockUtil.isPlant(new Object[]{evt.getBlock().getType()}) ? 1 : 0;
        }

        // the block must have been placed against its own position
        int compare = state;
        // Here `result` carries the X of the block placed against and `compare` carries the placed
        // block's X, and each axis must match before the next is read; for example, a block at
        // (10,64,-3) placed against (10,63,-3) stops at the Y comparison.
        if (key > 0L) {
            if (state == 0) {
                if (result != 0) {
                    return;
                }
                result = evt.getBlockAgainst().getX();
            }
            compare = evt.getBlock().getX();
        }
        if (key > 0L && state == 0) {
            if (result != compare) {
                return;
            }
            result = evt.getBlockAgainst().getY();
            compare = evt.getBlock().getY();
        }
        if (state == 0) {
            if (result != compare) {
                return;
            }
            result = evt.getBlockAgainst().getZ();
            if (key >= 0L) {
                compare = evt.getBlock().getZ();
            }
        }

        // every neighbouring block must be air
        if (state != 0 || key >= 0L) {
            // After the Z match the rule flips, and each neighbour lookup must return true, so a
            // single non-air neighbour ends the check.
            if (result != compare) {
                return;
            }
            result = BlockUtil.isAir(evt.getBlock().getLocation().add(0.0, 1.0, 0.0).getBlock().getType()) ? 1 : 0;
        }
        if (key >= 0L && state == 0) {
            if (result == 0) {
                return;
            }
            result = BlockUtil.isAir(evt.getBlock().getLocation().add(0.0, -1.0, 0.0).getBlock().getType()) ? 1 : 0;
        }
        if (key > 0L && state == 0) {
            if (result == 0) {
                return;
            }
            result = BlockUtil.isAir(evt.getBlock().getLocation().add(1.0, 0.0, 0.0).getBlock().getType()) ? 1 : 0;
        }
        if (key > 0L && state == 0) {
            if (result == 0) {
                return;
            }
            result = BlockUtil.isAir(evt.getBlock().getLocation().add(-1.0, 0.0, 0.0).getBlock().getType()) ? 1 : 0;
        }
        if (key > 0L && state == 0) {
            if (result == 0) {
                return;
            }
            result = BlockUtil.isAir(evt.getBlock().getLocation().add(0.0, 0.0, 1.0).getBlock().getType()) ? 1 : 0;
        }
        if (state == 0) {
            if (result == 0) {
                return;
            }
            // The sixth neighbour, at Z minus one, decides the final `result`.
            result = BlockUtil.isAir(evt.getBlock().getLocation().add(0.0, 0.0, -1.0).getBlock().getType()) ? 1 : 0;
        }

        // A failure is reported only when all six neighbours were air; the message is the prefix
        // followed by the material.
        if (result != 0) {
            fail(new Object[]{failKey, prefix + evt.getBlock().getType()});
        }
    }

    public static void setGuard(int value) {
        guard = value;
    }

    public static int getGuard() {
        return guard;
    }

    /**
     * This returns 35 only while `guard` is 0, so calling `setGuard(0)` would make `check` take
     * its non-zero state path.
     */
    public static int checkGuard() {
        if (getGuard() == 0) {
            return 35;
        }
        return 0;
    }
}
