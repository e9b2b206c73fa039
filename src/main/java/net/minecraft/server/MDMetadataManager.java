/*
 * Block item that places its block with the full data value, since filterData returns its input.
 */
package net.minecraft.server;

public class MDMetadataManager extends ItemBlock{
	public MDMetadataManager(int id){
		super(id);
		a(true);
	}

	@Override
	public int filterData(int data){
		return data;
	}
}
