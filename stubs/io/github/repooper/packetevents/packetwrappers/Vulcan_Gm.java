// Stand-in for the packet library (not served by any reachable registry): a client command packet.
package io.github.repooper.packetevents.packetwrappers;

public class Vulcan_Gm extends WrappedPacket {
    public Vulcan_Gm(Object rawPacket) {
        super(rawPacket);
    }

    /** The command. */
    public Vulcan_AS Vulcan_Q_3(Object[] args) {
        return readEnum("command", Vulcan_AS.class);
    }
}
