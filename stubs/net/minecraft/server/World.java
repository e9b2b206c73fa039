/*
 * Stand-in for the game server's World: blocks and their data kept in memory, columns from y 0 to
 * 127, and a cell never written holds air. A chest or mob spawner gets its tile entity when it is
 * first asked for, and loses it when its cell is overwritten.
 */
package net.minecraft.server;

import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class World
{
    public WorldProvider worldProvider;
    // each column holds id | data << 8 for every height
    private final Map<Long, int[]> columns = new HashMap<Long, int[]>();
    private final Map<List<Integer>, TileEntity> tileEntities = new HashMap<List<Integer>, TileEntity>();

    public World(WorldProvider worldProvider)
    {
        this.worldProvider = worldProvider;
    }

    private int[] column(int x, int z, boolean create)
    {
        Long key = ((long) x << 32) | (z & 0xFFFFFFFFL);
        int[] column = columns.get(key);
        if (column == null && create)
        {
            column = new int[128];
            columns.put(key, column);
        }
        return column;
    }

    private int cell(int x, int y, int z)
    {
        int[] column = y < 0 || y >= 128 ? null : column(x, z, false);
        return column == null ? 0 : column[y];
    }

    public int getTypeId(int x, int y, int z)
    {
        return cell(x, y, z) & 0xFF;
    }

    public int getData(int x, int y, int z)
    {
        return cell(x, y, z) >> 8;
    }

    public Material getMaterial(int x, int y, int z)
    {
        Block block = Block.byId[getTypeId(x, y, z)];
        return block == null ? Material.AIR : block.material;
    }

    public boolean isEmpty(int x, int y, int z)
    {
        return getTypeId(x, y, z) == 0;
    }

    /** One above the topmost block of the column, or 0 for an empty column. */
    public int getHighestBlockYAt(int x, int z)
    {
        for (int y = 127; y >= 0; y--)
        {
            if (!isEmpty(x, y, z))
            {
                return y + 1;
            }
        }
        return 0;
    }

    public boolean setRawTypeId(int x, int y, int z, int id)
    {
        return setTypeIdAndData(x, y, z, id, 0);
    }

    public boolean setTypeId(int x, int y, int z, int id)
    {
        return setTypeIdAndData(x, y, z, id, 0);
    }

    public boolean setTypeIdAndData(int x, int y, int z, int id, int data)
    {
        if (y < 0 || y >= 128)
        {
            return false;
        }
        column(x, z, true)[y] = id | data << 8;
        tileEntities.remove(Arrays.asList(x, y, z));
        return true;
    }

    public TileEntity getTileEntity(int x, int y, int z)
    {
        List<Integer> key = Arrays.asList(x, y, z);
        TileEntity tileEntity = tileEntities.get(key);
        int id = getTypeId(x, y, z);
        if (tileEntity == null && (id == Block.CHEST.id || id == Block.MOB_SPAWNER.id))
        {
            tileEntity = id == Block.CHEST.id ? new TileEntityChest() : new TileEntityMobSpawner();
            tileEntities.put(key, tileEntity);
        }
        return tileEntity;
    }

    /** The server sends sounds to the players near by; there are none here. */
    public void makeSound(double x, double y, double z, String sound, float volume, float pitch)
    {
    }
}
