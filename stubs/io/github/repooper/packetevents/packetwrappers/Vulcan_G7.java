// Stand-in for the packet library (not served by any reachable registry): a steer vehicle packet.
package io.github.repooper.packetevents.packetwrappers;

public class Vulcan_G7 extends WrappedPacket {
    public Vulcan_G7(Object rawPacket) {
        super(rawPacket);
    }

    /** The forward input. */
    public float Vulcan_J(Object[] args) {
        return readFloat("forward");
    }

    /** The sideways input. */
    public float Vulcan_C_2(Object[] args) {
        return readFloat("sideways");
    }
}
