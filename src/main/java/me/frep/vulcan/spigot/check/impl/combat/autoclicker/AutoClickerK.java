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

    public AutoClickerK(PlayerData check) {
        super(check);
    }

    @Override
    public void handle(Object[] data) {
        long timeStamp = (long) data[0];
        Packet flyingPlayer = (Packet) data[1];
        long bufferKey = timeStamp ^ 0x5d3b136263a5L;
        long failKey = timeStamp ^ 0x762252345d51L;
        long exemptKey = timeStamp ^ 0x1916bb9bb4adL;
        long armAnimationKey = timeStamp ^ 0x2c29adfe4afcL;
        long averageKey = timeStamp ^ 0x77d03525193bL;
        String[] keys = AutoClickerT.getKeys();
        boolean armAnimation = flyingPlayer.isArmAnimation(new Object[]{armAnimationKey});
        if (keys == null) {
            if (armAnimation) return;
        } else {
            if (!armAnimation) return;
            if (this.isExempt(new Object[]{new ExemptType[]{ExemptType.AUTOCLICKER}, exemptKey})) return;
        }
        //Max time between clicks is 5 seconds.
        long delay = this.playerData.getClickProcessor(new Object[0]).getDelay(new Object[0]);
        //Without the key table or with a negative key no delay is recorded.
        if (timeStamp < 0L || keys == null) return;
        if (delay > 5000L) {
            //Clearing the click delays because the time between clicks was too high.
            this.delays.clear();
            return;
        }
        if (timeStamp > 0) this.delays.add(delay);
        //Needs to have 50 clicks registered before the check can run.
        if (timeStamp > 0 && this.delays.size() != 50) return;
        //Averaging the click delays.
        double average = MathUtil.getAverage(new Object[]{timeStamp > 0 ? averageKey : delay, this.delays});
        double averageDifference = Math.abs(average - this.lastAverage);
        //Flagging when the average barely changes between two samples.
        if (averageDifference < 2.56) {
            //Flagging only once the buffer exceeds its maximum.
            if (this.increaseBuffer(new Object[]{bufferKey}) > maxBuffer) {
                String message = (messagePrefix + averageDifference);
                this.fail(new Object[]{failKey, message});
                if (timeStamp <= 0) {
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
