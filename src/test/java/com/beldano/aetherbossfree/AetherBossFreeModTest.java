package com.beldano.aetherbossfree;

import static org.junit.Assert.*;

import java.io.*;
import java.util.Optional;

import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.entity.*;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.entity.projectile.Projectile;
import net.minecraftforge.event.entity.player.PlayerEvent;
import net.minecraftforge.fml.loading.StandInServer;

import org.junit.*;

public class AetherBossFreeModTest {
    private static final ByteArrayOutputStream LOG = new ByteArrayOutputStream();
    private static ClassLoader server;

    @BeforeClass
    public static void startServer() {
        PrintStream err = System.err;
        System.setErr(new PrintStream(LOG, true));
        server = StandInServer.start(AetherBossFreeMod.AETHER_MOD_ID);
        System.setErr(err);
    }

    private static Object boss(String className) throws Exception {
        return Class.forName(className, true, server).getConstructor().newInstance();
    }

    @Test
    public void modLogsItsLineWhenLoaded() {
        assertTrue(LOG.toString().contains("INFO " + AetherBossFreeMod.class.getName()));
    }

    @Test
    public void playerIsToldThePatchIsActive() {
        Player player = new Player();
        PatchCheck.onPlayerLoggedIn(new PlayerEvent.PlayerLoggedInEvent(player));
        assertTrue(player.lastMessage().contains("已生效"));
    }

    @Test
    public void sliderTakesTheAttackerOfAnyWeapon() throws Exception {
        Object slider = boss(AetherBossFreeMod.SLIDER_CLASS);
        var rule = slider.getClass().getMethod("canDamageSlider", DamageSource.class);
        LivingEntity attacker = new LivingEntity();
        Player shooter = new Player();
        assertEquals(Optional.of(attacker), rule.invoke(slider, new DamageSource(attacker, null)));
        assertEquals(Optional.of(shooter), rule.invoke(slider, new DamageSource(new Projectile(shooter), null)));
        assertEquals(Optional.of(attacker), rule.invoke(slider, new DamageSource(new Projectile(null), attacker)));
        assertEquals(Optional.empty(), rule.invoke(slider, new DamageSource(null, null)));
    }

    @Test
    public void sunSpiritIsInvulnerableOnlyOnceRemoved() throws Exception {
        Entity sunSpirit = (Entity) boss(AetherBossFreeMod.SUN_SPIRIT_CLASS);
        DamageSource source = new DamageSource(null, null);
        assertFalse(sunSpirit.m_6673_(source));
        sunSpirit.discard();
        assertTrue(sunSpirit.m_6673_(source));
    }
}
