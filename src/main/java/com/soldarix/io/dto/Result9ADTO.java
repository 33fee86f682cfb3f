/*
 * Holds cnt, pCnt and tCnt plus a list of Result9ARowDTO rows; rows are read by index or appended
 * one at a time through OperationInvoker list operations, or the whole list is read or replaced
 * directly. The counts are separate fields, and nothing here updates them when rows are added.
 */
package com.soldarix.io.dto;

import java.util.ArrayList;

import unnamed.OperationInvoker;
import unnamed.StringDecoder;

public class Result9ADTO extends ResultDTO {

	public final String TAG = StringDecoder.decode(-487734256,
			new byte[]{}, 1606301780, false);
	
	public int cnt;
	public int pCnt;
	public int tCnt;
	public ArrayList<Result9ARowDTO> result9ARowDTO;
	
	/**
	 * Starting with an empty list lets the indexed getter and the single-row adder work before any
	 * list is set.
	 */
	public Result9ADTO(){
		result9ARowDTO = new ArrayList<Result9ARowDTO>();
	}
	
	public int getCnt() {
		return cnt;
	}

	public Result9ARowDTO getResult9ARowDTO(int idx) {
		try {
			// list access is dispatched by id; argument array size and slot come from encoded strings
			Object[] args = new Object[Integer.parseInt(StringDecoder.decode(-591496493, 169415607, new byte[]{112}, false)) > 0
					? 1 : 0];
			args[Integer.parseInt(StringDecoder.decode(566706494, -1872042283, 40602, new byte[]{-45}, false)) <= 1 ? 0 : 1] = idx;
			return (Result9ARowDTO) OperationInvoker.invoke(result9ARowDTO, OperationInvoker.LIST_GET, args);
		} catch (Throwable thrown) {
			throw sneakyThrow(thrown);
		}
	}
	
	/**
	 * Returns the held list itself, so changes made by the caller affect this object.
	 */
	public ArrayList<Result9ARowDTO> getResult9ARowDTO() {
		return result9ARowDTO;
	}
	
	public int getpCnt() {
		return pCnt;
	}
	public int gettCnt() {
		return tCnt;
	}
	
	public void setCnt(int cnt) {
		this.cnt = cnt;
	}
	
	/**
	 * Despite the setter name, this appends dto through LIST_ADD; the returned Boolean is unboxed
	 * and dropped.
	 */
	public void setResult9ARowDTO(Result9ARowDTO dto) {
		try {
			Object[] args = new Object[Integer.parseInt(StringDecoder.decode(-591496493, 169415607, new byte[]{112}, false)) > 0
					? 1 : 0];
			args[Integer.parseInt(StringDecoder.decode(566706494, -1872042283, 40602, new byte[]{-45}, false)) <= 1 ? 0 : 1] = dto;
			((Boolean) OperationInvoker.invoke(result9ARowDTO, OperationInvoker.LIST_ADD, args)).booleanValue();
		} catch (Throwable thrown) {
			throw sneakyThrow(thrown);
		}
	}
	
	/**
	 * Replaces the held reference without copying; rows added before are no longer reachable from
	 * here.
	 */
	public void setResult9ARowDTO(ArrayList<Result9ARowDTO> result9ARowDTO) {
		this.result9ARowDTO = result9ARowDTO;
	}
	
	public void setpCnt(int pCnt) {
		this.pCnt = pCnt;
	}
	public void settCnt(int tCnt) {
		this.tCnt = tCnt;
	}
	
	@SuppressWarnings("unchecked")
	private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
		throw (T) thrown;
	}
	
}
