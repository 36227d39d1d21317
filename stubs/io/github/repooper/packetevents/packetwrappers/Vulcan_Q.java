// Stand-in for the packet library (not served by any reachable registry): a use entity packet.
package io.github.repooper.packetevents.packetwrappers;

public class Vulcan_Q extends WrappedPacket {
    public Vulcan_Q(Object rawPacket) {
        super(rawPacket);
    }

    /** The id of the entity used. */
    public int Vulcan_b(Object[] args) {
        return readInt("entityId");
    }

    /** What was done to it. */
    public Vulcan_me Vulcan_s(Object[] args) {
        return readEnum("action", Vulcan_me.class);
    }
}
