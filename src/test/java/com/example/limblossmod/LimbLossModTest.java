package com.example.limblossmod;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import cpw.mods.fml.common.event.FMLPreInitializationEvent;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;

import net.minecraft.client.entity.AbstractClientPlayer;
import net.minecraft.client.renderer.entity.RenderPlayer;
import net.minecraft.util.DamageSource;
import net.minecraftforge.client.event.RenderPlayerEvent;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.entity.living.LivingDeathEvent;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

public class LimbLossModTest {
    @Rule
    public TemporaryFolder folder = new TemporaryFolder();

    @Test
    public void preInitReadsLimbLossChanceAndWritesTheDefault() throws Exception {
        File config = new File(folder.getRoot(), "limblossmod.cfg");
        new LimbLossMod().preInit(new FMLPreInitializationEvent(config));
        assertEquals(10, LimbLossMod.limbLossChance);
        assertTrue(new String(Files.readAllBytes(config.toPath()), StandardCharsets.UTF_8).contains("I:LimbLossChance=10"));

        Files.write(config.toPath(), "general {\n    I:LimbLossChance=55\n}\n".getBytes(StandardCharsets.UTF_8));
        new LimbLossMod().preInit(new FMLPreInitializationEvent(config));
        assertEquals(55, LimbLossMod.limbLossChance);
    }

    @Test
    public void initRegistersTheEventAndRenderHandlers() throws Exception {
        AbstractClientPlayer player = TestGame.player(0);
        LimbStatusHandler.getLimbStatus(player).loseLeftArm();
        RenderPlayer renderer = new RenderPlayer();
        MinecraftForge.EVENT_BUS.post(new RenderPlayerEvent.Pre(player, renderer));
        assertTrue(renderer.field_77109_a.field_78113_g.field_78807_k);
        MinecraftForge.EVENT_BUS.post(new RenderPlayerEvent.Post(player, renderer));

        MinecraftForge.EVENT_BUS.post(new LivingDeathEvent(player, new DamageSource("generic", null)));
        assertTrue(LimbStatusHandler.getLimbStatus(player).hasLeftArm());
        assertFalse(renderer.field_77109_a.field_78113_g.field_78807_k);
    }
}
