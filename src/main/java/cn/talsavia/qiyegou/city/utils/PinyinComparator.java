package cn.talsavia.qiyegou.city.utils;

import cn.talsavia.qiyegou.city.model.City;

import java.util.Comparator;

public class PinyinComparator implements Comparator<City>
{

	/**
	 * Spellings starting with '@' go first and '#' go last. Otherwise only the first characters
	 * are compared; equal ones compare as equal.
	 */
	public int compare(City lhs, City rhs)
	{

		if (lhs.getFrist().equals(rhs.getFrist()))
		{
			return 0;
		} else if (lhs.getFrist().equals("@")|| rhs.getFrist().equals("#"))
		{
			return -1;
		} else if (lhs.getFrist().equals("#")|| rhs.getFrist().equals("@"))
		{
			return 1;
		} else
		{
			return lhs.getFrist().compareTo(rhs.getFrist());
		}
	}
	
}
