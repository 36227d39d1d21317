// Stand-in for the packet library (not served by any reachable registry): the action of a block dig packet.
package io.github.repooper.packetevents.packetwrappers;

public enum Vulcan_hU {
    START_DESTROY_BLOCK, ABORT_DESTROY_BLOCK, STOP_DESTROY_BLOCK
}
