package me.frep.vulcan.spigot.check.impl.combat.autoclicker;

import com.google.common.collect.Lists;

import java.util.Deque;

import me.frep.vulcan.spigot.ExemptType;
import me.frep.vulcan.spigot.MathUtil;
import me.frep.vulcan.spigot.Packet;
import me.frep.vulcan.spigot.PlayerData;
import me.frep.vulcan.spigot.check.AbstractCheck;
import me.frep.vulcan.spigot.check.api.CheckInfo;

@CheckInfo(name = "Auto Clicker", type = 'I', complexType = "Kurtosis", description = "Too low kurtosis.")
public class AutoClickerI extends AbstractCheck {

    private final Deque clickDelays = Lists.newLinkedList();

    public AutoClickerI(PlayerData data) {
        super(data);
    }

    @Override
    public void handle(Object[] args) {
        long key = (long) args[0];
        Packet packet = (Packet) args[1];
        long bufferKey = key ^ 0x5d3b136263a5L;
        long failKey = key ^ 0x762252345d51L;
        long exemptKey = key ^ 0x1916bb9bb4adL;
        long kurtosisKey = key ^ 0x6ad2f6e850bfL;
        long armAnimationKey = key ^ 0x2c29adfe4afcL;
        String[] keys = AutoClickerT.getKeys();
        boolean armAnimation = packet.isArmAnimation(new Object[]{armAnimationKey});
        if (keys == null) {
            if (armAnimation) return;
        } else {
            if (!armAnimation) return;
            if (this.isExempt(new Object[]{new ExemptType[]{ExemptType.AUTOCLICKER}, exemptKey})) return;
        }
        long timeDifference = this.playerData.getClickProcessor(new Object[0]).getDelay(new Object[0]);
        //Without the key table or a positive key no delay is recorded.
        if (key <= 0L || keys == null) return;
        //Max time between clicks is 5 seconds.
        if (timeDifference > 5000L) {
            //Clearing the click delays because the time between clicks was too high.
            this.clickDelays.clear();
            return;
        }
        this.clickDelays.add(timeDifference);
        //Needs to have 50 clicks registered before the check can run.
        if (this.clickDelays.size() != 50) return;
        double kurtosis = MathUtil.getKurtosis(new Object[]{this.clickDelays, kurtosisKey}) / 1000;
        if (kurtosis < 41.78) {
            //Flagging only once the buffer exceeds its maximum.
            if (this.increaseBuffer(new Object[]{bufferKey}) > maxBuffer) {
                this.fail(new Object[]{failKey, messagePrefix + kurtosis});
            }
        } else {
            this.decreaseBuffer(new Object[0]);
        }
        this.clickDelays.clear();
    }

    private static final String messagePrefix = ("");
}
