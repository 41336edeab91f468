/*
 * Declares the mod's creature entity types on a single deferred register and supplies the
 * attributes each of them needs. Every constant calls register, which queues a supplier under the
 * mod's namespace. The register builds the EntityType only when the game fills the entity
 * registry, so until then each constant is just a handle. registerAttributes reads every handle
 * back with get() and pairs it with the attribute set from its entity class, which means it can
 * only run after that registration. The spawn eggs and buckets in RegistryHandler reach these same
 * handles, so each creature is declared here once and referenced everywhere else.
 */
package com.weltera.aquafina.init;

import com.weltera.aquafina.Aquafina;
import com.weltera.aquafina.entity.AngelFishEntity;
import com.weltera.aquafina.entity.BaskingSharkEntity;
import com.weltera.aquafina.entity.BoxfishEntity;
import com.weltera.aquafina.entity.BullSharkEntity;
import com.weltera.aquafina.entity.CoconutCrabEntity;
import com.weltera.aquafina.entity.CoelacanthEntity;
import com.weltera.aquafina.entity.CowNoseRayEntity;
import com.weltera.aquafina.entity.FoxFaceFishEntity;
import com.weltera.aquafina.entity.GiantStarfishEntity;
import com.weltera.aquafina.entity.GiantStingrayEntity;
import com.weltera.aquafina.entity.GoblinSharkEntity;
import com.weltera.aquafina.entity.GoliathGrouperEntity;
import com.weltera.aquafina.entity.GuitarSharkEntity;
import com.weltera.aquafina.entity.HatchetFishEntity;
import com.weltera.aquafina.entity.HorseShoeCrabEntity;
import com.weltera.aquafina.entity.IceFishEntity;
import com.weltera.aquafina.entity.JungleBlowfish;
import com.weltera.aquafina.entity.MahiMahiEntity;
import com.weltera.aquafina.entity.MarlinEntity;
import com.weltera.aquafina.entity.MolaMolaEntity;
import com.weltera.aquafina.entity.PaddleFish;
import com.weltera.aquafina.entity.PiranhaEntity;
import com.weltera.aquafina.entity.PlecostomusEntity;
import com.weltera.aquafina.entity.ReefGobyEntity;
import com.weltera.aquafina.entity.RiverSharkEntity;
import com.weltera.aquafina.entity.RockFishEntity;
import com.weltera.aquafina.entity.RoughSharkEntity;
import com.weltera.aquafina.entity.RoyalGrammaEntity;
import com.weltera.aquafina.entity.SalmonSharkEntity;
import com.weltera.aquafina.entity.SeaCucumberEntity;
import com.weltera.aquafina.entity.SeaHorseEntity;
import com.weltera.aquafina.entity.SeaSkaterEntity;
import com.weltera.aquafina.entity.SeaSpiderEntity;
import com.weltera.aquafina.entity.SeaUrchinEntity;
import com.weltera.aquafina.entity.SleeperSharkEntity;
import com.weltera.aquafina.entity.SlenderSunfishEntity;
import com.weltera.aquafina.entity.SnailFishEntity;
import com.weltera.aquafina.entity.SpiderCrabEntity;
import com.weltera.aquafina.entity.SpongeBobEntity;
import com.weltera.aquafina.entity.StarfishEntity;
import com.weltera.aquafina.entity.TripodFishEntity;
import com.weltera.aquafina.entity.WobbegongEntity;
import com.weltera.aquafina.entity.YetiCrabEntity;

import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityClassification;
import net.minecraft.entity.EntityType;
import net.minecraft.util.ResourceLocation;
import net.minecraftforge.event.entity.EntityAttributeCreationEvent;
import net.minecraftforge.fml.RegistryObject;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;

/**
 * One entity type for each creature of the entity package.
 */
public class ModEntityTypes {
    /**
     * This must stay declared above the creature constants. Static fields initialise top to
     * bottom, and register reads this field, so moving it below them would leave it null when the
     * first register call runs and break class loading. No entry is filled until this register is
     * attached to the mod event bus.
     */
    public static final DeferredRegister<EntityType<?>> ENTITY_TYPES = DeferredRegister.create(ForgeRegistries.ENTITIES, Aquafina.MOD_ID);

    /**
     * Each constant takes its id from the string, its instances from the constructor reference and
     * its spawn group from the classification. The string becomes the path of the registry id
     * under the mod namespace, and entity ids are what worlds save, so renaming one changes which
     * id that creature is stored under.
     */
    public static final RegistryObject<EntityType<AngelFishEntity>> ANGELFISH = register("angelfish", AngelFishEntity::new, EntityClassification.WATER_CREATURE);
    public static final RegistryObject<EntityType<BaskingSharkEntity>> BASKING_SHARK = register("basking_shark", BaskingSharkEntity::new, EntityClassification.WATER_CREATURE);
    public static final RegistryObject<EntityType<BoxfishEntity>> BOXFISH = register("boxfish", BoxfishEntity::new, EntityClassification.WATER_CREATURE);
    public static final RegistryObject<EntityType<BullSharkEntity>> BULL_SHARK = register("bull_shark", BullSharkEntity::new, EntityClassification.WATER_CREATURE);
    /**
     * This is the only entry here with CREATURE rather than WATER_CREATURE. That puts the coconut
     * crab in the land-creature spawn category and its cap instead of the water one.
     */
    public static final RegistryObject<EntityType<CoconutCrabEntity>> COCONUT_CRAB = register("coconut_crab", CoconutCrabEntity::new, EntityClassification.CREATURE);
    public static final RegistryObject<EntityType<CoelacanthEntity>> COELACANTH = register("coelacanth", CoelacanthEntity::new, EntityClassification.WATER_CREATURE);
    public static final RegistryObject<EntityType<CowNoseRayEntity>> COW_NOSE_RAY = register("cow_nose_ray", CowNoseRayEntity::new, EntityClassification.WATER_CREATURE);
    public static final RegistryObject<EntityType<FoxFaceFishEntity>> FOX_FACE_FISH = register("fox_face_fish", FoxFaceFishEntity::new, EntityClassification.WATER_CREATURE);
    public static final RegistryObject<EntityType<GiantStarfishEntity>> GIANT_STARFISH = register("giant_starfish", GiantStarfishEntity::new, EntityClassification.WATER_CREATURE);
    public static final RegistryObject<EntityType<GiantStingrayEntity>> GIANT_STINGRAY = register("giant_stingray", GiantStingrayEntity::new, EntityClassification.WATER_CREATURE);
    public static final RegistryObject<EntityType<GoblinSharkEntity>> GOBLIN_SHARK = register("goblin_shark", GoblinSharkEntity::new, EntityClassification.WATER_CREATURE);
    public static final RegistryObject<EntityType<GoliathGrouperEntity>> GOLIATH_GROUPER = register("goliath_grouper", GoliathGrouperEntity::new, EntityClassification.WATER_CREATURE);
    public static final RegistryObject<EntityType<GuitarSharkEntity>> GUITAR_SHARK = register("guitar_shark", GuitarSharkEntity::new, EntityClassification.WATER_CREATURE);
    public static final RegistryObject<EntityType<HatchetFishEntity>> HATCHET_FISH = register("hatchet_fish", HatchetFishEntity::new, EntityClassification.WATER_CREATURE);
    public static final RegistryObject<EntityType<HorseShoeCrabEntity>> HORSESHOE_CRAB = register("horseshoe_crab", HorseShoeCrabEntity::new, EntityClassification.WATER_CREATURE);
    public static final RegistryObject<EntityType<IceFishEntity>> ICEFISH = register("icefish", IceFishEntity::new, EntityClassification.WATER_CREATURE);
    /**
     * JungleBlowfish, and PaddleFish below, lack the Entity suffix in their class names but are
     * wired exactly like the others. The id string, not the class name, decides the registry name.
     */
    public static final RegistryObject<EntityType<JungleBlowfish>> JUNGLE_BLOWFISH = register("jungle_blowfish", JungleBlowfish::new, EntityClassification.WATER_CREATURE);
    public static final RegistryObject<EntityType<MahiMahiEntity>> MAHI_MAHI = register("mahi_mahi", MahiMahiEntity::new, EntityClassification.WATER_CREATURE);
    public static final RegistryObject<EntityType<MarlinEntity>> MARLIN = register("marlin", MarlinEntity::new, EntityClassification.WATER_CREATURE);
    public static final RegistryObject<EntityType<MolaMolaEntity>> MOLA_MOLA = register("mola_mola", MolaMolaEntity::new, EntityClassification.WATER_CREATURE);
    public static final RegistryObject<EntityType<PaddleFish>> PADDLEFISH = register("paddlefish", PaddleFish::new, EntityClassification.WATER_CREATURE);
    public static final RegistryObject<EntityType<PiranhaEntity>> PIRANHA = register("piranha", PiranhaEntity::new, EntityClassification.WATER_CREATURE);
    public static final RegistryObject<EntityType<PlecostomusEntity>> PLECOSTOMUS = register("plecostomus", PlecostomusEntity::new, EntityClassification.WATER_CREATURE);
    public static final RegistryObject<EntityType<ReefGobyEntity>> REEF_GOBY = register("reef_goby", ReefGobyEntity::new, EntityClassification.WATER_CREATURE);
    public static final RegistryObject<EntityType<RiverSharkEntity>> RIVER_SHARK = register("river_shark", RiverSharkEntity::new, EntityClassification.WATER_CREATURE);
    public static final RegistryObject<EntityType<RockFishEntity>> ROCKFISH = register("rockfish", RockFishEntity::new, EntityClassification.WATER_CREATURE);
    public static final RegistryObject<EntityType<RoughSharkEntity>> ROUGH_SHARK = register("rough_shark", RoughSharkEntity::new, EntityClassification.WATER_CREATURE);
    public static final RegistryObject<EntityType<RoyalGrammaEntity>> ROYAL_GRAMMA = register("royal_gramma", RoyalGrammaEntity::new, EntityClassification.WATER_CREATURE);
    public static final RegistryObject<EntityType<SalmonSharkEntity>> SALMON_SHARK = register("salmon_shark", SalmonSharkEntity::new, EntityClassification.WATER_CREATURE);
    public static final RegistryObject<EntityType<SeaCucumberEntity>> SEA_CUCUMBER = register("sea_cucumber", SeaCucumberEntity::new, EntityClassification.WATER_CREATURE);
    public static final RegistryObject<EntityType<SeaHorseEntity>> SEAHORSE = register("seahorse", SeaHorseEntity::new, EntityClassification.WATER_CREATURE);
    public static final RegistryObject<EntityType<SeaSkaterEntity>> SEA_SKATER = register("sea_skater", SeaSkaterEntity::new, EntityClassification.WATER_CREATURE);
    public static final RegistryObject<EntityType<SeaSpiderEntity>> SEA_SPIDER = register("sea_spider", SeaSpiderEntity::new, EntityClassification.WATER_CREATURE);
    public static final RegistryObject<EntityType<SeaUrchinEntity>> SEA_URCHIN = register("sea_urchin", SeaUrchinEntity::new, EntityClassification.WATER_CREATURE);
    public static final RegistryObject<EntityType<SleeperSharkEntity>> SLEEPER_SHARK = register("sleeper_shark", SleeperSharkEntity::new, EntityClassification.WATER_CREATURE);
    public static final RegistryObject<EntityType<SlenderSunfishEntity>> SLENDER_SUNFISH = register("slender_sunfish", SlenderSunfishEntity::new, EntityClassification.WATER_CREATURE);
    public static final RegistryObject<EntityType<SnailFishEntity>> SNAIL_FISH = register("snail_fish", SnailFishEntity::new, EntityClassification.WATER_CREATURE);
    public static final RegistryObject<EntityType<SpiderCrabEntity>> SPIDER_CRAB = register("spider_crab", SpiderCrabEntity::new, EntityClassification.WATER_CREATURE);
    public static final RegistryObject<EntityType<SpongeBobEntity>> SPONGEBOB = register("spongebob", SpongeBobEntity::new, EntityClassification.WATER_CREATURE);
    public static final RegistryObject<EntityType<StarfishEntity>> STARFISH = register("starfish", StarfishEntity::new, EntityClassification.WATER_CREATURE);
    public static final RegistryObject<EntityType<TripodFishEntity>> TRIPOD_FISH = register("tripod_fish", TripodFishEntity::new, EntityClassification.WATER_CREATURE);
    public static final RegistryObject<EntityType<WobbegongEntity>> WOBBEGONG = register("wobbegong", WobbegongEntity::new, EntityClassification.WATER_CREATURE);
    /**
     * A creature added here also needs its own put in registerAttributes. The compiler does not
     * check that pairing; only the test that creates every registered type will catch a missing
     * one.
     */
    public static final RegistryObject<EntityType<YetiCrabEntity>> YETI_CRAB = register("yeti_crab", YetiCrabEntity::new, EntityClassification.WATER_CREATURE);

    /**
     * This is generic over the entity class, so each constant keeps its exact type, for example
     * RegistryObject<EntityType<MarlinEntity>> for MARLIN, and callers get a typed EntityType
     * without casts. The name must be unique within ENTITY_TYPES, because a repeated name makes
     * the register call throw while this class loads.
     */
    private static <T extends Entity> RegistryObject<EntityType<T>> register(String name, EntityType.IFactory<T> factory, EntityClassification classification) {
        // The lambda defers building until registration, so the builder runs once per type at that
        // point rather than when this class loads. The builder is finished with the full id
        // string: for the name "angelfish" that is MOD_ID followed by ":angelfish", since
        // ResourceLocation.toString joins namespace and path with a colon. Both that string and
        // the register key come from the same name argument, so they cannot drift apart.
        return ENTITY_TYPES.register(name, () -> EntityType.Builder.func_220322_a(factory, classification)
                .func_206830_a(new ResourceLocation(Aquafina.MOD_ID, name).toString()));
    }

    /**
     * The game refuses to create a living entity whose type has no attributes.
     */
    public static void registerAttributes(EntityAttributeCreationEvent event) {
        // Each line reads a handle with get(), which only yields a value once the entity register
        // has been filled. That is why this method has to be driven by an event fired after entity
        // registration, as the attribute creation event it takes is. The value handed over is the
        // builder returned by the class's setCustomAttributes(), finished with func_233813_a_.
        event.put(ANGELFISH.get(), AngelFishEntity.setCustomAttributes().func_233813_a_());
        event.put(BASKING_SHARK.get(), BaskingSharkEntity.setCustomAttributes().func_233813_a_());
        event.put(BOXFISH.get(), BoxfishEntity.setCustomAttributes().func_233813_a_());
        event.put(BULL_SHARK.get(), BullSharkEntity.setCustomAttributes().func_233813_a_());
        event.put(COCONUT_CRAB.get(), CoconutCrabEntity.setCustomAttributes().func_233813_a_());
        event.put(COELACANTH.get(), CoelacanthEntity.setCustomAttributes().func_233813_a_());
        event.put(COW_NOSE_RAY.get(), CowNoseRayEntity.setCustomAttributes().func_233813_a_());
        event.put(FOX_FACE_FISH.get(), FoxFaceFishEntity.setCustomAttributes().func_233813_a_());
        event.put(GIANT_STARFISH.get(), GiantStarfishEntity.setCustomAttributes().func_233813_a_());
        event.put(GIANT_STINGRAY.get(), GiantStingrayEntity.setCustomAttributes().func_233813_a_());
        event.put(GOBLIN_SHARK.get(), GoblinSharkEntity.setCustomAttributes().func_233813_a_());
        event.put(GOLIATH_GROUPER.get(), GoliathGrouperEntity.setCustomAttributes().func_233813_a_());
        event.put(GUITAR_SHARK.get(), GuitarSharkEntity.setCustomAttributes().func_233813_a_());
        event.put(HATCHET_FISH.get(), HatchetFishEntity.setCustomAttributes().func_233813_a_());
        event.put(HORSESHOE_CRAB.get(), HorseShoeCrabEntity.setCustomAttributes().func_233813_a_());
        event.put(ICEFISH.get(), IceFishEntity.setCustomAttributes().func_233813_a_());
        event.put(JUNGLE_BLOWFISH.get(), JungleBlowfish.setCustomAttributes().func_233813_a_());
        event.put(MAHI_MAHI.get(), MahiMahiEntity.setCustomAttributes().func_233813_a_());
        event.put(MARLIN.get(), MarlinEntity.setCustomAttributes().func_233813_a_());
        event.put(MOLA_MOLA.get(), MolaMolaEntity.setCustomAttributes().func_233813_a_());
        event.put(PADDLEFISH.get(), PaddleFish.setCustomAttributes().func_233813_a_());
        event.put(PIRANHA.get(), PiranhaEntity.setCustomAttributes().func_233813_a_());
        event.put(PLECOSTOMUS.get(), PlecostomusEntity.setCustomAttributes().func_233813_a_());
        event.put(REEF_GOBY.get(), ReefGobyEntity.setCustomAttributes().func_233813_a_());
        event.put(RIVER_SHARK.get(), RiverSharkEntity.setCustomAttributes().func_233813_a_());
        event.put(ROCKFISH.get(), RockFishEntity.setCustomAttributes().func_233813_a_());
        event.put(ROUGH_SHARK.get(), RoughSharkEntity.setCustomAttributes().func_233813_a_());
        event.put(ROYAL_GRAMMA.get(), RoyalGrammaEntity.setCustomAttributes().func_233813_a_());
        event.put(SALMON_SHARK.get(), SalmonSharkEntity.setCustomAttributes().func_233813_a_());
        event.put(SEA_CUCUMBER.get(), SeaCucumberEntity.setCustomAttributes().func_233813_a_());
        event.put(SEAHORSE.get(), SeaHorseEntity.setCustomAttributes().func_233813_a_());
        event.put(SEA_SKATER.get(), SeaSkaterEntity.setCustomAttributes().func_233813_a_());
        event.put(SEA_SPIDER.get(), SeaSpiderEntity.setCustomAttributes().func_233813_a_());
        event.put(SEA_URCHIN.get(), SeaUrchinEntity.setCustomAttributes().func_233813_a_());
        event.put(SLEEPER_SHARK.get(), SleeperSharkEntity.setCustomAttributes().func_233813_a_());
        event.put(SLENDER_SUNFISH.get(), SlenderSunfishEntity.setCustomAttributes().func_233813_a_());
        event.put(SNAIL_FISH.get(), SnailFishEntity.setCustomAttributes().func_233813_a_());
        event.put(SPIDER_CRAB.get(), SpiderCrabEntity.setCustomAttributes().func_233813_a_());
        event.put(SPONGEBOB.get(), SpongeBobEntity.setCustomAttributes().func_233813_a_());
        event.put(STARFISH.get(), StarfishEntity.setCustomAttributes().func_233813_a_());
        event.put(TRIPOD_FISH.get(), TripodFishEntity.setCustomAttributes().func_233813_a_());
        event.put(WOBBEGONG.get(), WobbegongEntity.setCustomAttributes().func_233813_a_());
        // There are 43 entity types above and 43 puts here, one for each. A type left out of this
        // list is the one the test's creation loop would stop on.
        event.put(YETI_CRAB.get(), YetiCrabEntity.setCustomAttributes().func_233813_a_());
    }
}
