package me.frep.vulcan.spigot.check.impl.player.badpackets;

import me.frep.vulcan.spigot.Packet;
import me.frep.vulcan.spigot.PlayerData;
import me.frep.vulcan.spigot.check.AbstractCheck;
import me.frep.vulcan.spigot.check.api.CheckInfo;

/**
 * A check for invalid Transaction packet reply responses from clients.
 *
 */
@CheckInfo(name = "Bad Packets", type = '7', complexType = "Transaction", description = "Replied to Transaction packets wrongly.")
public class BadPackets7 extends AbstractCheck {

    public BadPackets7(PlayerData data) {
        super(data);
    }

    @Override
    public void handle(Object[] params) {
        long key = (long)params[0];
        Packet packet = (Packet) params[1];
        long bufferKey = key ^ 0x5d3b136263a5L;
        long transactionKey = key ^ 0x2678c2883183L;
        long failKey = key ^ 0x762252345d51L;
        AbstractCheck[] checks = BadPacketsZ.getChecks();
        if (packet.isTransaction(new Object[]{transactionKey})) {
            long now = System.currentTimeMillis();
            long lastFlying = data.getConnectionProcessor(new Object[0]).getLastFlying(new Object[0]);
            long joinTime = data.getJoinTime();
            long delta = now - joinTime;
            if (key > 0L) {
                if (checks != null) {
                    delta -= 10000L;
                } else if (delta < 10000L) {
                    return;
                } else {
                    delta = now - lastFlying;
                }
            }
            int pending;
            if (checks != null) {
                pending = delta < 1100L ? -1 : delta == 1100L ? 0 : 1;
            } else {
                if (delta >= 1100L) {
                    return;
                }
                pending = data.getConnectionProcessor(new Object[0]).getPendingTransactions(new Object[0]).size();
            }
            long lastTransactionSent = now - data.getConnectionProcessor(new Object[0]).getLastTransactionSent(new Object[0]);
            int value = lastTransactionSent < 1000L ? -1 : lastTransactionSent == 1000L ? 0 : 1;
            if (checks == null) {
                if (key >= 0L) {
                    if (value <= 0) {
                        decreaseBuffer(new Object[0]);
                        return;
                    }
                    value = pending;
                }
                if (value < 3) {
                    decreaseBuffer(new Object[0]);
                    return;
                }
                if (!(increaseBuffer(new Object[]{bufferKey}) > maxBuffer)) return;
            } else if (value <= 0) {
                return;
            }
            String message = BadPackets7.messageParts[0] + lastTransactionSent +
                    BadPackets7.messageParts[1] + pending;
            fail(new Object[]{failKey, message});
            if (key >= 0L && checks != null) {
                decreaseBuffer(new Object[0]);
            }
        }
    }

    static {
        final String[] parts = {"", ""};
        int count = 0;
        final String encoded = "";
        final int encodedLength = encoded.length();
        // each part is preceded by its length, the first one is 6 characters long
        char partLength = '\u0006';
        int position = -1;
        while (position + 1 < encodedLength) {
            position++;
            final char[] chars = encoded.substring(position, position + partLength).toCharArray();
            final int length = chars.length;
            int index = 0;
            // a part of at most one character is decoded once before its length is checked
            boolean decodeFirst = length <= 1;
            while (decodeFirst || index < length) {
                decodeFirst = false;
                final int key;
                switch (index % 7) {
                    case 0:
                        key = 14;
                        break;
                    case 1:
                        key = 125;
                        break;
                    case 2:
                        key = 112;
                        break;
                    case 3:
                        key = 54;
                        break;
                    case 4:
                        key = 55;
                        break;
                    case 5:
                        key = 61;
                        break;
                    default:
                        key = 51;
                        break;
                }
                chars[index] = (char) (chars[index] ^ (24 ^ key));
                index++;
            }
            parts[count++] = new String(chars).intern();
            if ((position += partLength) >= encodedLength) {
                break;
            }
            partLength = encoded.charAt(position);
        }
        messageParts = parts;
    }

    private static final String[] messageParts;
}
