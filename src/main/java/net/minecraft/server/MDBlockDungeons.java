/*
 * Stone block that takes its look from the data value stored with it; the dungeon generators write
 * it with data 0 (cobalt), 1 (gold) or 2 (blood).
 */
package net.minecraft.server;

public class MDBlockDungeons extends Block{
	protected MDBlockDungeons(int id){
		super(id, Material.STONE);
	}
	
	// Texture chosen by block data; falls back to the given texture
	@Override
	public int a(int par1, int par2){
		if(par2 == 0)return mod_moredungeons.cobaltMossy;
		if(par2 == 1)return mod_moredungeons.goldMossy;
		if(par2 == 2)return mod_moredungeons.bloodMossy;
		return par1;
	}
	
	@Override
	public int a_(int data){
		return data;
	}
}
