/*
 * Declares the mod's blocks and items on two deferred registers, each entry being a supplier that
 * Forge runs when it fills that registry. Block items, spawn eggs and buckets are built through
 * small helpers that capture another entry's handle rather than its value. Block items call get()
 * on their block inside the item supplier, relying on Forge filling blocks before items. Eggs and
 * buckets instead keep the entity-type handle from ModEntityTypes and read it later, after entity
 * types exist.
 */
package com.weltera.aquafina.util;

import com.weltera.aquafina.Aquafina;
import com.weltera.aquafina.blocks.PlasticSand;
import com.weltera.aquafina.blocks.RockySand;
import com.weltera.aquafina.blocks.ShellSand;
import com.weltera.aquafina.blocks.StuffedPiranha;
import com.weltera.aquafina.blocks.TopTubeBlock;
import com.weltera.aquafina.blocks.TubeBlock;
import com.weltera.aquafina.init.ModEntityTypes;
import com.weltera.aquafina.item.FilterItem;
import com.weltera.aquafina.item.FishItemBase;
import com.weltera.aquafina.item.FreshSoup;
import com.weltera.aquafina.item.FriedToeBiterBucket;
import com.weltera.aquafina.item.FriedToeBiterLeg;
import com.weltera.aquafina.item.ItemBase;
import com.weltera.aquafina.item.MarlinSpike;
import com.weltera.aquafina.item.ToeBiterLeg;
import com.weltera.aquafina.item.cookedstingrayItemBase;
import com.weltera.aquafina.item.rawstingrayItemBase;

import java.util.function.Supplier;

import net.minecraft.block.AbstractBlock;
import net.minecraft.block.Block;
import net.minecraft.block.material.Material;
import net.minecraft.entity.EntityType;
import net.minecraft.entity.MobEntity;
import net.minecraft.entity.SpawnReason;
import net.minecraft.fluid.Fluids;
import net.minecraft.item.BlockItem;
import net.minecraft.item.FishBucketItem;
import net.minecraft.item.Item;
import net.minecraft.item.ItemGroup;
import net.minecraft.item.ItemStack;
import net.minecraft.item.SwordItem;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.World;
import net.minecraft.world.server.ServerWorld;
import net.minecraftforge.common.ForgeSpawnEggItem;
import net.minecraftforge.fml.RegistryObject;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;

/**
 * The mod's blocks and items: a spawn egg for each creature, a bucket for each bucketable one,
 * and the sands, the stuffed piranha, the tube-worm plant, the foods and the tools.
 */
public class RegistryHandler {
    /**
     * Both registers sit above every entry because static fields initialise in order and each
     * entry calls register on them. ITEMS must also exist before blockItem, egg and bucket run
     * from the field initialisers below.
     */
    public static final DeferredRegister<Block> BLOCKS = DeferredRegister.create(ForgeRegistries.BLOCKS, Aquafina.MOD_ID);
    public static final DeferredRegister<Item> ITEMS = DeferredRegister.create(ForgeRegistries.ITEMS, Aquafina.MOD_ID);

    // Blocks
    public static final RegistryObject<Block> PLASTIC_SAND = BLOCKS.register("plastic_sand", PlasticSand::new);
    public static final RegistryObject<Block> SHELL_SAND = BLOCKS.register("shell_sand", ShellSand::new);
    public static final RegistryObject<Block> ROCKY_SAND = BLOCKS.register("rocky_sand", RockySand::new);
    public static final RegistryObject<Block> STUFFED_PIRANHA = BLOCKS.register("stuffed_piranha", StuffedPiranha::new);
    // The tube-worm plant: TUBE is its top piece, TUBE_PLANT the body under it.
    public static final RegistryObject<Block> TUBE = BLOCKS.register("tube", () -> new TopTubeBlock(tubeProperties()));
    /**
     * TUBE_PLANT gets no block item of its own; only TUBE does. Each of the two suppliers calls
     * tubeProperties separately, so the blocks never share one Properties builder.
     */
    public static final RegistryObject<Block> TUBE_PLANT = BLOCKS.register("tube_plant", () -> new TubeBlock(tubeProperties()));

    // Block items
    public static final RegistryObject<Item> PLASTIC_SAND_ITEM = blockItem("plastic_sand", PLASTIC_SAND, ItemGroup.field_78030_b);
    /**
     * The three sands go into one creative group, and the piranha and tube into another. blockItem
     * wraps each block handle, so the block is looked up only when the item is built.
     */
    public static final RegistryObject<Item> SHELL_SAND_ITEM = blockItem("shell_sand", SHELL_SAND, ItemGroup.field_78030_b);
    public static final RegistryObject<Item> ROCKY_SAND_ITEM = blockItem("rocky_sand", ROCKY_SAND, ItemGroup.field_78030_b);
    public static final RegistryObject<Item> STUFFED_PIRANHA_ITEM = blockItem("stuffed_piranha", STUFFED_PIRANHA, ItemGroup.field_78031_c);
    public static final RegistryObject<Item> TUBE_ITEM = blockItem("tube", TUBE, ItemGroup.field_78031_c);

    // Items
    public static final RegistryObject<Item> MARLIN_SPIKE = ITEMS.register("marlin_spike",
            () -> new SwordItem(MarlinSpike.MARLIN_SPIKE, 3, -2.4F, new Item.Properties().func_200916_a(ItemGroup.field_78037_j)));
    /**
     * The spider crab leg uses the plain ItemBase, while the other foods and tools below each have
     * their own class.
     */
    public static final RegistryObject<Item> SPIDERCRABLEG = ITEMS.register("spider_crab_leg", ItemBase::new);
    public static final RegistryObject<Item> FILTER = ITEMS.register("filter", FilterItem::new);
    public static final RegistryObject<Item> FISH = ITEMS.register("fish", FishItemBase::new);
    public static final RegistryObject<Item> FRESH_SOUP = ITEMS.register("fresh_soup", FreshSoup::new);
    public static final RegistryObject<Item> FRIED_TOE_BITER_BUCKET = ITEMS.register("fried_toe_biter_bucket", FriedToeBiterBucket::new);
    public static final RegistryObject<Item> FRIED_TOE_BITER_LEG = ITEMS.register("fried_toe_biter_leg", FriedToeBiterLeg::new);
    public static final RegistryObject<Item> TOE_BITER_LEG = ITEMS.register("toe_biter_leg", ToeBiterLeg::new);
    public static final RegistryObject<Item> COOKED_STINGRAY = ITEMS.register("cooked_stingray", cookedstingrayItemBase::new);
    public static final RegistryObject<Item> RAW_STINGRAY = ITEMS.register("raw_stingray", rawstingrayItemBase::new);

    // Spawn eggs
    public static final RegistryObject<Item> ANGELFISH_SPAWN_EGG = egg("angelfish_spawn_egg", ModEntityTypes.ANGELFISH);
    /**
     * There is one egg for each entity type in ModEntityTypes, 43 in all, and each is built by
     * egg() from that type's handle.
     */
    public static final RegistryObject<Item> BASKING_SHARK_SPAWN_EGG = egg("basking_shark_spawn_egg", ModEntityTypes.BASKING_SHARK);
    public static final RegistryObject<Item> BOXFISH_SPAWN_EGG = egg("boxfish_spawn_egg", ModEntityTypes.BOXFISH);
    /**
     * Egg ids are typed out rather than derived from the entity ids, so several differ:
     * bull_spawn_egg belongs to the bull shark, and cownose_spawn_egg to the cow nose ray.
     */
    public static final RegistryObject<Item> BULL_SPAWN_EGG = egg("bull_spawn_egg", ModEntityTypes.BULL_SHARK);
    public static final RegistryObject<Item> COCONUTCRAB_SPAWN_EGG = egg("coconutcrab_spawn_egg", ModEntityTypes.COCONUT_CRAB);
    public static final RegistryObject<Item> COELACANTH_SPAWN_EGG = egg("coelacanth_spawn_egg", ModEntityTypes.COELACANTH);
    public static final RegistryObject<Item> COWNOSE_SPAWN_EGG = egg("cownose_spawn_egg", ModEntityTypes.COW_NOSE_RAY);
    public static final RegistryObject<Item> FOXFACE_SPAWN_EGG = egg("foxface_spawn_egg", ModEntityTypes.FOX_FACE_FISH);
    public static final RegistryObject<Item> GIANT_STARFISH_SPAWN_EGG = egg("giant_starfish_spawn_egg", ModEntityTypes.GIANT_STARFISH);
    public static final RegistryObject<Item> GIANTSTINGRAY_SPAWN_EGG = egg("giantstingray_spawn_egg", ModEntityTypes.GIANT_STINGRAY);
    public static final RegistryObject<Item> GOBLIN_SHARK_SPAWN_EGG = egg("goblin_shark_spawn_egg", ModEntityTypes.GOBLIN_SHARK);
    public static final RegistryObject<Item> GOLIATH_GROUPER_SPAWN_EGG = egg("goliath_grouper_spawn_egg", ModEntityTypes.GOLIATH_GROUPER);
    public static final RegistryObject<Item> GUITAR_SPAWN_EGG = egg("guitar_spawn_egg", ModEntityTypes.GUITAR_SHARK);
    public static final RegistryObject<Item> HATCHET_FISH_SPAWN_EGG = egg("hatchet_fish_spawn_egg", ModEntityTypes.HATCHET_FISH);
    public static final RegistryObject<Item> HORSESHOECRAB_SPAWN_EGG = egg("horseshoecrab_spawn_egg", ModEntityTypes.HORSESHOE_CRAB);
    public static final RegistryObject<Item> ICEFISH_SPAWN_EGG = egg("icefish_spawn_egg", ModEntityTypes.ICEFISH);
    public static final RegistryObject<Item> JUNGLEBLOWFISH_SPAWN_EGG = egg("jungleblowfish_spawn_egg", ModEntityTypes.JUNGLE_BLOWFISH);
    public static final RegistryObject<Item> MAHIMAHI_SPAWN_EGG = egg("mahimahi_spawn_egg", ModEntityTypes.MAHI_MAHI);
    public static final RegistryObject<Item> MARLIN_SPAWN_EGG = egg("marlin_spawn_egg", ModEntityTypes.MARLIN);
    public static final RegistryObject<Item> MOLA_MOLA_SPAWN_EGG = egg("mola_mola_spawn_egg", ModEntityTypes.MOLA_MOLA);
    public static final RegistryObject<Item> PADDLEFISH_SPAWN_EGG = egg("paddlefish_spawn_egg", ModEntityTypes.PADDLEFISH);
    public static final RegistryObject<Item> PIRANHA_SPAWN_EGG = egg("piranha_spawn_egg", ModEntityTypes.PIRANHA);
    public static final RegistryObject<Item> PLECOSTOMUS_SPAWN_EGG = egg("plecostomus_spawn_egg", ModEntityTypes.PLECOSTOMUS);
    public static final RegistryObject<Item> REEF_GOBY_SPAWN_EGG = egg("reef_goby_spawn_egg", ModEntityTypes.REEF_GOBY);
    public static final RegistryObject<Item> RIVERSHARK_SPAWN_EGG = egg("rivershark_spawn_egg", ModEntityTypes.RIVER_SHARK);
    public static final RegistryObject<Item> ROCKFISH_SPAWN_EGG = egg("rockfish_spawn_egg", ModEntityTypes.ROCKFISH);
    public static final RegistryObject<Item> ROUGHSHARK_SPAWN_EGG = egg("roughshark_spawn_egg", ModEntityTypes.ROUGH_SHARK);
    public static final RegistryObject<Item> ROYAL_GRAMMA_SPAWN_EGG = egg("royal_gramma_spawn_egg", ModEntityTypes.ROYAL_GRAMMA);
    public static final RegistryObject<Item> SALMON_SHARK_SPAWN_EGG = egg("salmon_shark_spawn_egg", ModEntityTypes.SALMON_SHARK);
    public static final RegistryObject<Item> SEACUCUMBER_SPAWN_EGG = egg("seacucumber_spawn_egg", ModEntityTypes.SEA_CUCUMBER);
    public static final RegistryObject<Item> SEAHORSE_SPAWN_EGG = egg("seahorse_spawn_egg", ModEntityTypes.SEAHORSE);
    /**
     * sea_spawn_egg is the sea skater's egg; the id alone does not say so.
     */
    public static final RegistryObject<Item> SEA_SPAWN_EGG = egg("sea_spawn_egg", ModEntityTypes.SEA_SKATER);
    public static final RegistryObject<Item> SEASPIDER_SPAWN_EGG = egg("seaspider_spawn_egg", ModEntityTypes.SEA_SPIDER);
    public static final RegistryObject<Item> SEAURCHIN_SPAWN_EGG = egg("seaurchin_spawn_egg", ModEntityTypes.SEA_URCHIN);
    public static final RegistryObject<Item> SLEEPER_SHARK_SPAWN_EGG = egg("sleeper_shark_spawn_egg", ModEntityTypes.SLEEPER_SHARK);
    public static final RegistryObject<Item> SLENDER_SUNFISH_SPAWN_EGG = egg("slender_sunfish_spawn_egg", ModEntityTypes.SLENDER_SUNFISH);
    public static final RegistryObject<Item> SNAIL_FISH_SPAWN_EGG = egg("snail_fish_spawn_egg", ModEntityTypes.SNAIL_FISH);
    public static final RegistryObject<Item> SPIDER_CRAB_SPAWN_EGG = egg("spider_crab_spawn_egg", ModEntityTypes.SPIDER_CRAB);
    public static final RegistryObject<Item> SPONGEBOB_SPAWN_EGG = egg("spongebob_spawn_egg", ModEntityTypes.SPONGEBOB);
    public static final RegistryObject<Item> STARFISH_SPAWN_EGG = egg("starfish_spawn_egg", ModEntityTypes.STARFISH);
    public static final RegistryObject<Item> TRIPOD_FISH_SPAWN_EGG = egg("tripod_fish_spawn_egg", ModEntityTypes.TRIPOD_FISH);
    public static final RegistryObject<Item> WOBBEGONG_SPAWN_EGG = egg("wobbegong_spawn_egg", ModEntityTypes.WOBBEGONG);
    public static final RegistryObject<Item> YETI_CRAB_SPAWN_EGG = egg("yeti_crab_spawn_egg", ModEntityTypes.YETI_CRAB);

    // Fish buckets
    public static final RegistryObject<Item> ANGELFISH_BUCKET = bucket("angelfish_bucket", ModEntityTypes.ANGELFISH);
    /**
     * Only some creatures have buckets. Each bucket() item carries its entity-type handle, water
     * as its fluid and the settings from bucketProperties().
     */
    public static final RegistryObject<Item> BOXFISH_BUCKET = bucket("boxfish_bucket", ModEntityTypes.BOXFISH);
    // The coconut crab is no fish, so its bucket releases it without the fish's from-bucket mark.
    public static final RegistryObject<Item> COCONUT_BUCKET = ITEMS.register("coconut_bucket", () -> new FishBucketItem(ModEntityTypes.COCONUT_CRAB,
            () -> Fluids.field_204546_a, bucketProperties()) {
        // This replaces the release step of FishBucketItem for this one item only; the rest of the
        // bucket's behaviour is left to the base class.
        @Override
        public void func_203792_a(World worldIn, ItemStack stack, BlockPos pos) {
            // Only a server world spawns the crab, so on the client this does nothing and the
            // creature is not created a second time. The cast below depends on this check.
            if (worldIn instanceof ServerWorld) {
                this.getFishType().func_220331_a((ServerWorld) worldIn, stack, null, pos, SpawnReason.BUCKET, true, false);
            }
        }
    });
    public static final RegistryObject<Item> COWNOSE_BUCKET = bucket("cownose_bucket", ModEntityTypes.COW_NOSE_RAY);
    public static final RegistryObject<Item> FOXFACE_BUCKET = bucket("foxface_bucket", ModEntityTypes.FOX_FACE_FISH);
    public static final RegistryObject<Item> HATCHET_FISH_BUCKET = bucket("hatchet_fish_bucket", ModEntityTypes.HATCHET_FISH);
    public static final RegistryObject<Item> HORSESHOECRAB_BUCKET = bucket("horseshoecrab_bucket", ModEntityTypes.HORSESHOE_CRAB);
    public static final RegistryObject<Item> JUNGLEBLOWFISH_BUCKET = bucket("jungleblowfish_bucket", ModEntityTypes.JUNGLE_BLOWFISH);
    public static final RegistryObject<Item> MAHIMAHI_BUCKET = bucket("mahimahi_bucket", ModEntityTypes.MAHI_MAHI);
    public static final RegistryObject<Item> PADDLEFISH_BUCKET = bucket("paddlefish_bucket", ModEntityTypes.PADDLEFISH);
    public static final RegistryObject<Item> PIRANHA_BUCKET = bucket("piranha_bucket", ModEntityTypes.PIRANHA);
    public static final RegistryObject<Item> PLECOSTOMUS_BUCKET = bucket("plecostomus_bucket", ModEntityTypes.PLECOSTOMUS);
    public static final RegistryObject<Item> REEF_GOBY_BUCKET = bucket("reef_goby_bucket", ModEntityTypes.REEF_GOBY);
    public static final RegistryObject<Item> ROUGHSHARK_BUCKET = bucket("roughshark_bucket", ModEntityTypes.ROUGH_SHARK);
    public static final RegistryObject<Item> ROYAL_GRAMMA_BUCKET = bucket("royal_gramma_bucket", ModEntityTypes.ROYAL_GRAMMA);
    public static final RegistryObject<Item> SEAHORSE_BUCKET = bucket("seahorse_bucket", ModEntityTypes.SEAHORSE);
    public static final RegistryObject<Item> SNAIL_FISH_BUCKET = bucket("snail_fish_bucket", ModEntityTypes.SNAIL_FISH);
    public static final RegistryObject<Item> SPONGEBOB_BUCKET = bucket("spongebob_bucket", ModEntityTypes.SPONGEBOB);
    public static final RegistryObject<Item> STARFISH_BUCKET = bucket("starfish_bucket", ModEntityTypes.STARFISH);
    /**
     * Despite its id, tilapia_icefish holds the icefish type like any other bucket; only the id
     * differs from the usual pattern.
     */
    public static final RegistryObject<Item> TILAPIA_ICEFISH = bucket("tilapia_icefish", ModEntityTypes.ICEFISH);
    public static final RegistryObject<Item> TRIPOD_FISH_BUCKET = bucket("tripod_fish_bucket", ModEntityTypes.TRIPOD_FISH);
    public static final RegistryObject<Item> YETICRAB_BUCKET = bucket("yeticrab_bucket", ModEntityTypes.YETI_CRAB);

    /**
     * TUBE and TUBE_PLANT share this method, so the top and body of the plant get the same
     * material and settings. It returns a new Properties on each call, so the two blocks never
     * hold the same builder object.
     */
    private static AbstractBlock.Properties tubeProperties() {
        return AbstractBlock.Properties.func_200945_a(Material.field_203243_f).func_200946_b();
    }

    /**
     * The block handle is captured here and read with get() only inside the supplier, which runs
     * while items are registered. That works because Forge fills the block registry before the
     * item registry.
     */
    private static RegistryObject<Item> blockItem(String name, RegistryObject<Block> block, ItemGroup group) {
        return ITEMS.register(name, () -> new BlockItem(block.get(), new Item.Properties().func_200916_a(group)));
    }

    /**
     * Takes the entity-type handle, not the type, and passes it straight to ForgeSpawnEggItem, so
     * the egg resolves its creature after registration. Calling get() here would run during class
     * loading, before any entity type exists. The bound limits eggs to MobEntity types.
     */
    private static RegistryObject<Item> egg(String name, Supplier<? extends EntityType<? extends MobEntity>> type) {
        // Every egg uses the same two colours and the same creative group as the buckets, so eggs
        // are told apart only by their names.
        return ITEMS.register(name, () -> new ForgeSpawnEggItem(type, 0x2E86C1, 0xF4D03F, new Item.Properties().func_200916_a(ItemGroup.field_78026_f)));
    }

    private static RegistryObject<Item> bucket(String name, Supplier<? extends EntityType<?>> type) {
        // The fluid is passed as a supplier and read when the item needs it. Each bucket gets a
        // fresh Properties object from bucketProperties.
        return ITEMS.register(name, () -> new FishBucketItem(type, () -> Fluids.field_204546_a, bucketProperties()));
    }

    /**
     * Holds the settings common to every bucket, including the coconut one: the value 1 and the
     * creative group shared with the spawn eggs.
     */
    private static Item.Properties bucketProperties() {
        return new Item.Properties().func_200917_a(1).func_200916_a(ItemGroup.field_78026_f);
    }
}
