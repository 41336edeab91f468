// Stand-in for Minecraft's net.minecraft.entity.ai.attributes.GlobalEntityTypeAttributes: plain, holding only what the mod uses.
package net.minecraft.entity.ai.attributes;

import com.google.common.collect.ImmutableMap;

import net.minecraft.entity.EntityType;
import net.minecraft.entity.LivingEntity;
import net.minecraftforge.common.ForgeHooks;

import java.util.Map;

import javax.annotation.Nullable;

public class GlobalEntityTypeAttributes {
    /**
     * Only the player is listed here, with movement speed 0.7, while the game's player has 0.1.
     */
    private static final Map<EntityType<? extends LivingEntity>, AttributeModifierMap> VANILLA_ATTRIBUTES =
            ImmutableMap.of(EntityType.field_200729_aH, LivingEntity.func_233639_cI_().func_233815_a_(Attributes.field_233823_f_, 1.0D).func_233813_a_());

    @Nullable
    public static AttributeModifierMap func_233835_a_(EntityType<? extends LivingEntity> type) {
        AttributeModifierMap map = ForgeHooks.getAttributesView().get(type);
        return map != null ? map : VANILLA_ATTRIBUTES.get(type);
    }
}
