// Stand-in for the packet library (not served by any reachable registry): a block dig packet.
package io.github.repooper.packetevents.packetwrappers;

public class Vulcan_Gw extends WrappedPacket {
    public Vulcan_Gw(Object rawPacket) {
        super(rawPacket);
    }

    /** The dig action. */
    public Vulcan_hU Vulcan_T_2(Object[] args) {
        return readEnum("action", Vulcan_hU.class);
    }
}
