package me.frep.vulcan.spigot.check.impl.combat.autoclicker;

import com.google.common.collect.Lists;

import java.util.Deque;

import me.frep.vulcan.spigot.ExemptType;
import me.frep.vulcan.spigot.MathUtil;
import me.frep.vulcan.spigot.Packet;
import me.frep.vulcan.spigot.PlayerData;
import me.frep.vulcan.spigot.check.AbstractCheck;
import me.frep.vulcan.spigot.check.api.CheckInfo;

@CheckInfo(name = "Auto Clicker", type = 'K', complexType = "Average Difference", description = "Similar average values.")
public class AutoClickerK extends AbstractCheck {

    private final Deque delays = Lists.newLinkedList();
    private double lastAverage;

    public AutoClickerK(PlayerData data) {
        super(data);
    }

    @Override
    public void handle(Object[] args) {
        long key = (long) args[0];
        Packet packet = (Packet) args[1];
        long bufferKey = key ^ 0x5d3b136263a5L;
        long failKey = key ^ 0x762252345d51L;
        long exemptKey = key ^ 0x1916bb9bb4adL;
        long armAnimationKey = key ^ 0x2c29adfe4afcL;
        long averageKey = key ^ 0x77d03525193bL;
        String[] keys = AutoClickerT.getKeys();
        boolean armAnimation = packet.isArmAnimation(new Object[]{armAnimationKey});
        if (keys == null) {
            if (armAnimation) return;
        } else {
            if (!armAnimation) return;
            if (this.isExempt(new Object[]{new ExemptType[]{ExemptType.AUTOCLICKER}, exemptKey})) return;
        }
        //Max time between clicks is 5 seconds.
        long delay = this.playerData.getClickProcessor(new Object[0]).getDelay(new Object[0]);
        //Without the key table or with a negative key no delay is recorded.
        if (key < 0L || keys == null) return;
        if (delay > 5000L) {
            //Clearing the click delays because the time between clicks was too high.
            this.delays.clear();
            return;
        }
        if (key > 0) this.delays.add(delay);
        //Needs to have 50 clicks registered before the check can run.
        if (key > 0 && this.delays.size() != 50) return;
        //Averaging the click delays.
        double average = MathUtil.getAverage(new Object[]{key > 0 ? averageKey : delay, this.delays});
        double averageDifference = Math.abs(average - this.lastAverage);
        //Flagging when the average barely changes between two samples.
        if (averageDifference < 2.56) {
            //Flagging only once the buffer exceeds its maximum.
            if (this.increaseBuffer(new Object[]{bufferKey}) > maxBuffer) {
                this.fail(new Object[]{failKey, messagePrefix + averageDifference});
                if (key <= 0) {
                    this.delays.clear();
                    return;
                }
            }
        } else {
            this.decreaseBuffer(new Object[0]);
        }
        this.lastAverage = average;
        this.delays.clear();
    }

    private static final String messagePrefix = ("");
}
