/*
 * Defines a decorative block that faces a direction and can sit in water. Placement copies the
 * clicked spot's water and the context's facing into the state, rotation and mirroring turn
 * FACING, and the outline is one of four shapes built once at class load and picked by FACING.
 * While WATERLOGGED is true the block reports water as its fluid and schedules a water tick on
 * each neighbour update, so nearby water keeps flowing.
 */
package com.weltera.aquafina.blocks;

import java.util.stream.Stream;

import javax.annotation.Nullable;

import net.minecraft.block.AbstractBlock;
import net.minecraft.block.Block;
import net.minecraft.block.BlockState;
import net.minecraft.block.IWaterLoggable;
import net.minecraft.block.SoundType;
import net.minecraft.block.material.Material;
import net.minecraft.block.material.MaterialColor;
import net.minecraft.fluid.FluidState;
import net.minecraft.fluid.Fluids;
import net.minecraft.item.BlockItemUseContext;
import net.minecraft.state.BooleanProperty;
import net.minecraft.state.DirectionProperty;
import net.minecraft.state.StateContainer;
import net.minecraft.state.properties.BlockStateProperties;
import net.minecraft.util.Direction;
import net.minecraft.util.Mirror;
import net.minecraft.util.Rotation;
import net.minecraft.util.math.BlockPos;
import net.minecraft.util.math.shapes.IBooleanFunction;
import net.minecraft.util.math.shapes.ISelectionContext;
import net.minecraft.util.math.shapes.VoxelShape;
import net.minecraft.util.math.shapes.VoxelShapes;
import net.minecraft.world.IBlockReader;
import net.minecraft.world.IWorld;
import net.minecraftforge.common.ToolType;
import net.minecraftforge.common.extensions.IForgeBlock;

public class StuffedPiranha extends Block implements IWaterLoggable, IForgeBlock
    {
        /**
         * Set at placement when the spot holds water; both properties must be listed in
         * func_206840_a before any state can use them.
         */
        public static final BooleanProperty WATERLOGGED = BlockStateProperties.field_208198_y;
        public static final DirectionProperty FACING = BlockStateProperties.field_208157_J;

        /**
         * Boxes are in pixels, 0 to 16 per block edge, and reduce merges the nine boxes into one
         * shape; get cannot fail because the stream is never empty.
         */
        protected static final VoxelShape SHAPE_N = Stream.of(
                Block.func_208617_a(7, 1, 8, 9, 2, 9),
                Block.func_208617_a(6, 0, 6, 10, 1, 11),
                Block.func_208617_a(7, 2, 6, 9, 7, 12),
                Block.func_208617_a(9, 3, 8, 9, 4, 10),
                Block.func_208617_a(7, 3, 8, 7, 4, 10),
                Block.func_208617_a(8, 7, 9, 8, 8, 11),
                Block.func_208617_a(8, 1, 10, 8, 3, 13),
                Block.func_208617_a(8, 3, 12, 8, 6, 15),
                Block.func_208617_a(7, 2, 5, 9, 4, 6))
                .reduce((v1, v2) -> VoxelShapes.func_197878_a(v1, v2, IBooleanFunction.field_223244_o_)).get();
        /**
         * Same model laid out for the west-facing state; its x and z ranges differ from SHAPE_N,
         * so a change to the model must be made in all four shapes.
         */
        protected static final VoxelShape SHAPE_W = Stream.of(
                Block.func_208617_a(8, 1, 8, 9, 2, 10),
                Block.func_208617_a(6, 0, 7, 11, 1, 11),
                Block.func_208617_a(5, 2, 8, 11, 7, 10),
                Block.func_208617_a(6.541196100146195, 3, 7.693437035123624, 8.541196100146195, 4, 7.693437035123624),
                Block.func_208617_a(6.5411961001461965, 3, 10.306562964876376, 8.541196100146196, 4, 10.306562964876376),
                Block.func_208617_a(6, 7, 9, 8, 8, 9),
                Block.func_208617_a(4, 1, 9, 7, 3, 9),
                Block.func_208617_a(2, 3, 9, 5, 6, 9),
                Block.func_208617_a(11, 2, 8, 12, 4, 10))
                .reduce((v1, v2) -> VoxelShapes.func_197878_a(v1, v2, IBooleanFunction.field_223244_o_)).get();
        protected static final VoxelShape SHAPE_S = Stream.of(
                Block.func_208617_a(7, 1, 9, 9, 2, 10),
                Block.func_208617_a(6, 0, 7, 10, 1, 12),
                Block.func_208617_a(7, 2, 6, 9, 7, 12),
                Block.func_208617_a(9.306562964876376, 3, 7.541196100146195, 9.306562964876376, 4, 9.541196100146195),
                Block.func_208617_a(6.693437035123624, 3, 7.5411961001461965, 6.693437035123624, 4, 9.541196100146196),
                Block.func_208617_a(8, 7, 7, 8, 8, 9),
                Block.func_208617_a(8, 1, 5, 8, 3, 8),
                Block.func_208617_a(8, 3, 3, 8, 6, 6),
                Block.func_208617_a(7, 2, 12, 9, 4, 13))
                .reduce((v1, v2) -> VoxelShapes.func_197878_a(v1, v2, IBooleanFunction.field_223244_o_)).get();
        protected static final VoxelShape SHAPE_E = Stream.of(
                Block.func_208617_a(7, 1, 8, 8, 2, 10),
                Block.func_208617_a(5, 0, 7, 10, 1, 11),
                Block.func_208617_a(5, 2, 8, 11, 7, 10),
                Block.func_208617_a(7.458803899853805, 3, 10.306562964876376, 9.458803899853805, 4, 10.306562964876376),
                Block.func_208617_a(7.4588038998538035, 3, 7.693437035123624, 9.458803899853804, 4, 7.693437035123624),
                Block.func_208617_a(8, 7, 9, 10, 8, 9),
                Block.func_208617_a(9, 1, 9, 12, 3, 9),
                Block.func_208617_a(11, 3, 9, 14, 6, 9),
                Block.func_208617_a(4, 2, 8, 5, 4, 10))
                .reduce((v1, v2) -> VoxelShapes.func_197878_a(v1, v2, IBooleanFunction.field_223244_o_)).get();

        /**
         * Picks the outline by FACING: a state facing north, or holding any value besides south,
         * east and west, falls through the default to SHAPE_N.
         */
        public VoxelShape func_220053_a(BlockState state, IBlockReader worldIn, BlockPos pos, ISelectionContext context) {
            switch(state.func_177229_b(FACING)) {
                case NORTH:
                default:
                    return SHAPE_N;
                case SOUTH:
                    return SHAPE_S;
                case EAST:
                    return SHAPE_E;
                case WEST:
                    return SHAPE_W;
            }
        }

        /**
         * Only material, colour and sound are set, so strength stays at whatever the properties
         * default to.
         */
        public StuffedPiranha() {
            super(AbstractBlock.Properties.func_200949_a(Material.field_151580_n, MaterialColor.field_151676_q).func_200947_a(SoundType.field_185854_g));
        }
        /**
         * Rotates only FACING, leaving WATERLOGGED as it was; for example a clockwise quarter turn
         * maps a north-facing piranha to east.
         */
        public BlockState func_185499_a(BlockState state, Rotation rot) {
            return state.func_206870_a(FACING, rot.func_185831_a(state.func_177229_b(FACING)));
        }

        /**
         * Turns the mirror into the rotation it implies for the current facing and reuses
         * rotation, so a mirror across the facing's axis reverses it, north becoming south, while
         * a mirror across the other axis leaves it unchanged.
         */
        public BlockState func_185471_a(BlockState state, Mirror mirrorIn) {
            return state.func_185907_a(mirrorIn.func_185800_a(state.func_177229_b(FACING)));
        }
        /**
         * Waterlogged only when the fluid at the clicked position is exactly the
         * Fluids.field_204546_a instance, so any other fluid instance there gives false; FACING
         * comes from the placement context.
         */
        @Nullable
        public BlockState func_196258_a(BlockItemUseContext context) {

            boolean inWater = context.func_195991_k().func_204610_c(context.func_195995_a()).func_206886_c() == Fluids.field_204546_a;
            return this.func_176223_P().func_206870_a(WATERLOGGED,inWater).func_206870_a(FACING, context.func_195992_f());
        }

        /**
         * Registers both properties; setting or reading a property that is not registered throws,
         * so placement, rotation and the fluid checks depend on this list.
         */
        protected void func_206840_a(StateContainer.Builder<Block, BlockState> builder) {
            builder.func_206894_a(WATERLOGGED, FACING);
        }

        /**
         * A waterlogged piranha holds a still water source.
         */
        public FluidState func_204507_t(BlockState state) {
            return state.func_177229_b(WATERLOGGED) ? Fluids.field_204546_a.func_207204_a(false) : super.func_204507_t(state);
        }

        /**
         * On each update a waterlogged piranha schedules a tick of its water, so the water flows.
         */
        public BlockState func_196271_a(BlockState stateIn, Direction facing, BlockState facingState, IWorld worldIn, BlockPos currentPos, BlockPos facingPos) {
            if (stateIn.func_177229_b(WATERLOGGED)) {
                // The delay is the water's own tick rate for this world.
                worldIn.func_205219_F_().func_205360_a(currentPos, Fluids.field_204546_a, Fluids.field_204546_a.func_205569_a(worldIn));
            }
            return super.func_196271_a(stateIn, facing, facingState, worldIn, currentPos, facingPos);
        }

        /**
         * Level 3 with an axe means only axes of tier 3 or higher harvest it.
         */
        public int getHarvestLevel(BlockState state) {
            return 3;
        }

        public ToolType getHarvestTool(BlockState state) {
            return ToolType.AXE;
        }
    }
