/*
 * Applies a slap to an online player: a hurt animation, brief blindness, a random push and damage.
 */
package com.gmail.swiiss32.slap;

import java.util.Random;

import org.bukkit.EntityEffect;
import org.bukkit.entity.Player;
import org.bukkit.potion.PotionEffect;
import org.bukkit.potion.PotionEffectType;
import org.bukkit.util.Vector;

public class SlapUtils {
    public static boolean slapPlayer(Player player, double damage){
        if(player != null && player.isOnline()){
            Random r = new Random();
            // Gaussian x and z with a nextDouble y in [0,1) give a direction that never points
            // downward, normalized to unit speed.
            Vector v = (new Vector(r.nextGaussian(), r.nextDouble(), r.nextGaussian())).normalize();
            player.playEffect(EntityEffect.HURT);
            player.addPotionEffect(new PotionEffect(PotionEffectType.BLINDNESS, 20, 0), true);
            player.setVelocity(v);
            player.damage(damage);
            return true;
        }
        return false;
    }
}
