/*
 * Builds a walled dungeon room around (i, j, k). It first only reads the surrounding box,
 * requiring solid floor and ceiling layers and between one and five wall openings, and returns
 * false if either test fails. It then carves the interior, rebuilds the walls and floor from
 * cobblestone and the mod's dungeon block, and ends with chests, extra spawners and a central
 * spawner. Chests and extra spawners go only into empty floor-level cells that touch exactly one
 * solid side, meaning against a wall but not in a corner.
 */
package net.minecraft.server;

import java.util.Random;

public class WorldGenDungeonCobalt extends WorldGenerator
{

    /**
     * The data value of the dungeon blocks in the floor, which chooses their look: 0 cobalt, 1
     * gold (WorldGenDungeonGold), 2 blood (WorldGenDungeonBlood).
     */
    protected int dungeonData = 0;

    public WorldGenDungeonCobalt()
    {
    }

    public boolean a(World world, Random random, int i, int j, int k)
    {
        // Interior height: the room spans j to j+3, with the floor at j-1 and the ceiling at j+4.
        byte byte0 = 3;
        // l and i1 are half-widths of 2 or 3 in x and z, so the interior is 5 or 7 blocks across
        // and 7 or 9 including walls.
        int l = random.nextInt(2) + 2;
        int i1 = random.nextInt(2) + 2;
        if(!isValidSite(world, i, j, k, l, i1))
        {
            return false;
        }
        for(int l1 = i - l - 1; l1 <= i + l + 1; l1++)
        {
            // Runs from j+3 down to j-1, so the ceiling layer at j+4 is left as found; the scan
            // above already required it to be solid.
            for(int k2 = (j + byte0) - 0; k2 >= j - 1; k2--)
            {
                for(int l3 = k - i1 - 1; l3 <= k + i1 + 1; l3++)
                {
                    // Matches the four side walls and the floor layer.
                    if(l1 == i - l - 1 || k2 == j - 1 || l3 == k - i1 - 1 || l1 == i + l + 1 || k2 == j + byte0 + 1 || l3 == k + i1 + 1)
                    {
                        // A wall or floor cell resting on a non-solid block becomes air instead of
                        // wall.
                        if(k2 >= 0 && !world.getMaterial(l1, k2 - 1, l3).isSolid())
                        {
                            world.setTypeId(l1, k2, l3, 0);
                        } else
                        if(world.getMaterial(l1, k2, l3).isSolid())
                        {
                            // Floor cells get the dungeon block with dungeonData three times in
                            // four and cobblestone otherwise; side walls are always cobblestone.
                            if(k2 == j - 1 && random.nextInt(4) != 0)
                            {
                                world.setTypeIdAndData(l1, k2, l3, mod_moredungeons.MDBlockDungeons.id, dungeonData);
                            } else
                            {
                                world.setTypeId(l1, k2, l3, Block.COBBLESTONE.id);
                            }
                        }
                    } else
                    {
                        // Everything inside the walls is emptied.
                        world.setTypeId(l1, k2, l3, 0);
                    }
                }

            }

        }

        // Two chest passes, each with up to three random tries.
        for(int i2 = 0; i2 < 2; i2++)
        {
            for(int l2 = 0; l2 < 3; l2++)
            {
                // Random interior x in i-l to i+l; with l = 2, nextInt(5) gives 0–4, so x runs
                // from i-2 to i+2.
                int i3 = (i + random.nextInt((l * 2) + 1)) - l;
                int i4 = j;
                int k4 = (k + random.nextInt((i1 * 2) + 1)) - i1;
                if(!world.isEmpty(i3, i4, k4))
                {
                    continue;
                }
                int j4 = 0;
                if(world.getMaterial(i3 - 1, i4, k4).isSolid())
                {
                    j4++;
                }
                if(world.getMaterial(i3 + 1, i4, k4).isSolid())
                {
                    j4++;
                }
                if(world.getMaterial(i3, i4, k4 - 1).isSolid())
                {
                    j4++;
                }
                if(world.getMaterial(i3, i4, k4 + 1).isSolid())
                {
                    j4++;
                }
                // A corner cell has two solid neighbours and an open cell has none; only exactly
                // one passes.
                if(j4 != 1)
                {
                    continue;
                }
                world.setTypeId(i3, i4, k4, Block.CHEST.id);
                TileEntityChest tileentitychest = (TileEntityChest) world.getTileEntity(i3, i4, k4);
                // Eight draws go into random slots, so two draws can target the same slot, and a
                // null draw adds nothing.
                for(int l4 = 0; l4 < 8; l4++)
                {
                    ItemStack itemstack = pickCheckLootItem(random);
                    if(itemstack != null)
                    {
                        tileentitychest.setItem(random.nextInt(tileentitychest.getSize()), itemstack);
                    }
                }

                // Leaves the pass after one chest, so there are at most two chests.
                break;
            }

        }

        // Same wall-side search as for chests but with no break, so each pass can place up to
        // three spawners, six in all.
        for(int j3 = 0; j3 < 2; j3++)
        {
            for(int i5 = 0; i5 < 3; i5++)
            {
                int l5 = (i + random.nextInt((l * 2) + 1)) - l;
                int j6 = j;
                int l6 = (k + random.nextInt((i1 * 2) + 1)) - i1;
                if(!world.isEmpty(l5, j6, l6))
                {
                    continue;
                }
                int k6 = 0;
                if(world.getMaterial(l5 - 1, j6, l6).isSolid())
                {
                    k6++;
                }
                if(world.getMaterial(l5 + 1, j6, l6).isSolid())
                {
                    k6++;
                }
                if(world.getMaterial(l5, j6, l6 - 1).isSolid())
                {
                    k6++;
                }
                if(world.getMaterial(l5, j6, l6 + 1).isSolid())
                {
                    k6++;
                }
                if(k6 != 1)
                {
                    continue;
                }
                world.setTypeId(l5, j6, l6, Block.MOB_SPAWNER.id);
                TileEntityMobSpawner tileentitymobspawner1 = (TileEntityMobSpawner) world.getTileEntity(l5, j6, l6);
                tileentitymobspawner1.a(pickMobSpawner(random));
            }

        }

        // The centre of the floor level gets a spawner in every successful run, placed after all
        // the others.
        world.setTypeId(i, j, k, Block.MOB_SPAWNER.id);
        TileEntityMobSpawner tileentitymobspawner = (TileEntityMobSpawner) world.getTileEntity(i, j, k);
        tileentitymobspawner.a(pickMobSpawner(random));
        return true;
    }

    /**
     * Reads the box of a room with half-widths l and i1 around (i, j, k) and changes nothing: the
     * floor and ceiling layers must be solid, with one to five openings in the walls.
     */
    static boolean isValidSite(World world, int i, int j, int k, int l, int i1)
    {
        byte byte0 = 3;
        // Counts wall cells at level j where both that cell and the one above are empty, i.e.
        // two-high openings into the room.
        int j1 = 0;
        for(int k1 = i - l - 1; k1 <= i + l + 1; k1++)
        {
            for(int j2 = j - 1; j2 <= j + byte0 + 1; j2++)
            {
                for(int k3 = k - i1 - 1; k3 <= k + i1 + 1; k3++)
                {
                    Material material = world.getMaterial(k1, j2, k3);
                    // A single non-solid block in the floor layer or the ceiling layer rejects the
                    // site at once.
                    if(j2 == j - 1 && !material.isSolid())
                    {
                        return false;
                    }
                    if(j2 == j + byte0 + 1 && !material.isSolid())
                    {
                        return false;
                    }
                    if((k1 == i - l - 1 || k1 == i + l + 1 || k3 == k - i1 - 1 || k3 == k + i1 + 1) && j2 == j && world.isEmpty(k1, j2, k3) && world.isEmpty(k1, j2 + 1, k3))
                    {
                        j1++;
                    }
                }

            }

        }

        // Rejects a sealed box (0 openings) and one with more than 5 openings.
        if(j1 < 1 || j1 > 5)
        {
            return false;
        }
        return true;
    }

    private ItemStack pickCheckLootItem(Random random)
    {
        // Draws 0–11. Branches 2, 4, 5, 7, 9 and 11 need an extra roll, and when it fails no later
        // test can match the same i, so the result is null; e.g. i = 2 gives a golden apple only
        // when nextInt(30) == 2, 1 in 30.
        int i = random.nextInt(12);
        if(i == 0)
        {
            return new ItemStack(Item.SADDLE);
        }
        if(i == 1)
        {
            return new ItemStack(Item.DIAMOND, random.nextInt(4) + 1);
        }
        if(i == 2 && random.nextInt(30) == 2)
        {
            return new ItemStack(Item.GOLDEN_APPLE);
        }
        if(i == 3)
        {
            return new ItemStack(Item.IRON_INGOT, random.nextInt(5) + 1);
        }
        if(i == 4 && random.nextInt(30) == 2)
        {
            return new ItemStack(mod_moredungeons.TNTRecord);
        }
        if(i == 5 && random.nextInt(30) == 2)
        {
            return new ItemStack(Item.STRING, random.nextInt(5) + 1);
        }
        if(i == 6)
        {
            return new ItemStack(Item.CAKE);
        }
        if(i == 7 && random.nextInt(50) == 0)
        {
            return new ItemStack(Item.GOLDEN_APPLE);
        }
        if(i == 8)
        {
            return new ItemStack(Item.SLIME_BALL, random.nextInt(8) + 1);
        }
        if(i == 9 && random.nextInt(5) == 0)
        {
            // Picks one of two ids in Item.byId, starting at GOLD_RECORD's id.
            return new ItemStack(Item.byId[Item.GOLD_RECORD.id + random.nextInt(2)]);
        }
        if(i == 10)
        {
            return new ItemStack(Item.DIAMOND_PICKAXE);
        }
        if(i == 11 && random.nextInt(30) == 2)
        {
            return new ItemStack(mod_moredungeons.CobbleRecord);
        } else
        {
            return null;
        }
    }

    private String pickMobSpawner(Random random)
    {
        // nextInt(4) yields only 0–3, so each of the four names comes up one time in four.
        int i = random.nextInt(4);
        if(i == 0)
        {
            return "Skeleton";
        }
        if(i == 1)
        {
            return "Slime";
        }
        if(i == 2)
        {
            return "Zombie";
        }
        if(i == 3)
        {
            return "Spider";
        } else
        {
            return "";
        }
    }
}
