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
        byte height = 3;
        // Half-widths of 2 or 3 in x and z, so the interior is 5 or 7 blocks across and 7 or 9
        // including walls.
        int halfWidthX = random.nextInt(2) + 2;
        int halfWidthZ = random.nextInt(2) + 2;
        if(!isValidSite(world, i, j, k, halfWidthX, halfWidthZ))
        {
            return false;
        }
        for(int x = i - halfWidthX - 1; x <= i + halfWidthX + 1; x++)
        {
            // Runs from j+3 down to j-1, so the ceiling layer at j+4 is left as found; the scan
            // above already required it to be solid.
            for(int y = j + height; y >= j - 1; y--)
            {
                for(int z = k - halfWidthZ - 1; z <= k + halfWidthZ + 1; z++)
                {
                    // Matches the four side walls and the floor layer.
                    if(x == i - halfWidthX - 1 || y == j - 1 || z == k - halfWidthZ - 1 || x == i + halfWidthX + 1 || y == j + height + 1 || z == k + halfWidthZ + 1)
                    {
                        // A wall or floor cell resting on a non-solid block becomes air instead of
                        // wall.
                        if(y >= 0 && !world.getMaterial(x, y - 1, z).isSolid())
                        {
                            world.setTypeId(x, y, z, 0);
                        } else
                        if(world.getMaterial(x, y, z).isSolid())
                        {
                            // Floor cells get the dungeon block with dungeonData three times in
                            // four and cobblestone otherwise; side walls are always cobblestone.
                            if(y == j - 1 && random.nextInt(4) != 0)
                            {
                                world.setTypeIdAndData(x, y, z, mod_moredungeons.MDBlockDungeons.id, dungeonData);
                            } else
                            {
                                world.setTypeId(x, y, z, Block.COBBLESTONE.id);
                            }
                        }
                    } else
                    {
                        // Everything inside the walls is emptied.
                        world.setTypeId(x, y, z, 0);
                    }
                }

            }

        }

        // Two chest passes, each with up to three random tries.
        for(int pass = 0; pass < 2; pass++)
        {
            for(int attempt = 0; attempt < 3; attempt++)
            {
                // Random interior x in i-halfWidthX to i+halfWidthX; with halfWidthX = 2, nextInt(5)
                // gives 0–4, so x runs from i-2 to i+2.
                int chestX = (i + random.nextInt((halfWidthX * 2) + 1)) - halfWidthX;
                int chestZ = (k + random.nextInt((halfWidthZ * 2) + 1)) - halfWidthZ;
                if(!world.isEmpty(chestX, j, chestZ))
                {
                    continue;
                }
                int solidSides = 0;
                if(world.getMaterial(chestX - 1, j, chestZ).isSolid())
                {
                    solidSides++;
                }
                if(world.getMaterial(chestX + 1, j, chestZ).isSolid())
                {
                    solidSides++;
                }
                if(world.getMaterial(chestX, j, chestZ - 1).isSolid())
                {
                    solidSides++;
                }
                if(world.getMaterial(chestX, j, chestZ + 1).isSolid())
                {
                    solidSides++;
                }
                // A corner cell has two solid neighbours and an open cell has none; only exactly
                // one passes.
                if(solidSides != 1)
                {
                    continue;
                }
                world.setTypeId(chestX, j, chestZ, Block.CHEST.id);
                TileEntityChest tileentitychest = (TileEntityChest) world.getTileEntity(chestX, j, chestZ);
                // Eight draws go into random slots, so two draws can target the same slot, and a
                // null draw adds nothing.
                for(int draw = 0; draw < 8; draw++)
                {
                    ItemStack itemstack = pickChestLootItem(random);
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
        for(int pass = 0; pass < 2; pass++)
        {
            for(int attempt = 0; attempt < 3; attempt++)
            {
                int spawnerX = (i + random.nextInt((halfWidthX * 2) + 1)) - halfWidthX;
                int spawnerZ = (k + random.nextInt((halfWidthZ * 2) + 1)) - halfWidthZ;
                if(!world.isEmpty(spawnerX, j, spawnerZ))
                {
                    continue;
                }
                int solidSides = 0;
                if(world.getMaterial(spawnerX - 1, j, spawnerZ).isSolid())
                {
                    solidSides++;
                }
                if(world.getMaterial(spawnerX + 1, j, spawnerZ).isSolid())
                {
                    solidSides++;
                }
                if(world.getMaterial(spawnerX, j, spawnerZ - 1).isSolid())
                {
                    solidSides++;
                }
                if(world.getMaterial(spawnerX, j, spawnerZ + 1).isSolid())
                {
                    solidSides++;
                }
                if(solidSides != 1)
                {
                    continue;
                }
                world.setTypeId(spawnerX, j, spawnerZ, Block.MOB_SPAWNER.id);
                TileEntityMobSpawner tileentitymobspawner1 = (TileEntityMobSpawner) world.getTileEntity(spawnerX, j, spawnerZ);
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
     * Reads the box of a room with half-widths halfWidthX and halfWidthZ around (i, j, k) and
     * changes nothing: the floor and ceiling layers must be solid, with one to five openings in the
     * walls.
     */
    static boolean isValidSite(World world, int i, int j, int k, int halfWidthX, int halfWidthZ)
    {
        byte height = 3;
        // Counts wall cells at level j where both that cell and the one above are empty, i.e.
        // two-high openings into the room.
        int openings = 0;
        for(int x = i - halfWidthX - 1; x <= i + halfWidthX + 1; x++)
        {
            for(int y = j - 1; y <= j + height + 1; y++)
            {
                for(int z = k - halfWidthZ - 1; z <= k + halfWidthZ + 1; z++)
                {
                    Material material = world.getMaterial(x, y, z);
                    // A single non-solid block in the floor layer or the ceiling layer rejects the
                    // site at once.
                    if(y == j - 1 && !material.isSolid())
                    {
                        return false;
                    }
                    if(y == j + height + 1 && !material.isSolid())
                    {
                        return false;
                    }
                    if((x == i - halfWidthX - 1 || x == i + halfWidthX + 1 || z == k - halfWidthZ - 1 || z == k + halfWidthZ + 1) && y == j && world.isEmpty(x, y, z) && world.isEmpty(x, y + 1, z))
                    {
                        openings++;
                    }
                }

            }

        }

        // Rejects a sealed box (0 openings) and one with more than 5 openings.
        if(openings < 1 || openings > 5)
        {
            return false;
        }
        return true;
    }

    private ItemStack pickChestLootItem(Random random)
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
