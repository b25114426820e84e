/*
 * Static date and time helpers built on SimpleDateFormat, Calendar and epoch milliseconds.
 * Formatting methods render the current instant or a given millis value with one of the pattern
 * constants. Parsing methods turn "yyyy-MM-dd HH:mm:ss" or "yyyy-MM-dd" strings back into millis
 * so they can be compared or subtracted. Every formatter is created inside its call with
 * Locale.CHINESE and none is stored, so calls share no formatter state. The crateTime builders
 * rebuild "now" from the getYear through getSec strings before shifting it, and getDifferTime
 * chains calculateIntervalTime, isCurrentYear, isCurrentDay and isYesterday into one relative
 * label. Some checks throw ParseException while others swallow it and return a fixed default.
 */
package cn.talsavia.qiyegou.utils.app;

import cn.talsavia.qiyegou.utils.StringUtils;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.GregorianCalendar;
import java.util.Locale;

/**
 * 获取当前时间的工具类
 */
public class TimeUtil {
	public static final String TIME = "HH:mm:ss";// 时间显示
	public static final String DATETIME = "yyyy-MM-dd HH:mm:ss";// -是日期的连接符
	public static final String DATE = "yyyy-MM-dd";// -是日期的连接符
	public static final String DATECHINESE = "yyyy年MM月dd日";// 显示格式为:yyyy年MM月dd日;
	/**
	 * Month and day joined by a dot, with no year, then hours and minutes; only getFormatData uses
	 * it.
	 */
	public static final String DATETIME1 = "MM.dd HH:mm";
	public static final String DATETIMECHINESE = "yyyy年MM月dd日 HH时mm分ss秒";// 显示格式为:yyyy年MM月dd日 HH时mm分ss秒;
	public static final String SIMPLEDATECHINESE = "MM月dd日";// 显示格式为:3月17日;
	/**
	 * The single-field patterns below back getYear through getSec, whose two- or four-digit
	 * strings the crateTime builders parse back into ints.
	 */
	public static final String YEAR = "yyyy";// 年
	public static final String MONTH = "MM";// 月
	public static final String DAY = "dd";// 日
	public static final String HOUR = "HH";// 时
	public static final String MINUTE = "mm";// 分
	public static final String SEC = "ss";// 秒
	/**
	 *  将秒转化为分
	 */
	public static String times(long time){
		// Keeps only the position within the hour: 3725 seconds gives 3725 % 3600 = 125, then 125
		// / 60 = 2 and 125 % 60 = 5, so "02:05"; whole hours are dropped.
		return format(((time % 3600) / 60)) + ":" + format((time % 3600) % 60 % 60);
	}
	/**
	 *  将秒转化为时分秒
	 */
	public static String times1(long time){
		// Hours are not wrapped at 24, so 3725 gives "01:02:05" and 90000 gives "25:00:00".
		return format(((time / 3600))) + ":" + format(( (time % 3600) / 60)) + ":" + format((time % 3600) % 60 % 60);
	}

	public static String format(long i) {
		// Pads 0 to 9 with one leading zero; values of 10 and up pass through unchanged, so 125
		// stays "125".
		return i<10?"0"+i:String.valueOf(i);
	}

	/** 获取日期 */
	public static String getFormatData(long time) {
		SimpleDateFormat sdf = new SimpleDateFormat(DATETIME1, Locale.CHINESE);
		// The long is boxed, and DateFormat.format(Object) treats a Number as epoch millis, so no
		// Date is built here.
		return sdf.format(time);
	}
	public static long getSystemCurrentTimeMillis() {
		return System.currentTimeMillis();
	}

	/**
	 * 根据比较时间和当前时间比较，是否过期
	 * @param ckTime
	 * @return
	 * @throws ParseException
	 */
	public static int isOutOfDate(String ckTime) throws ParseException {
		// Returns 1 only when now is strictly later than ckTime, and 0 when it is equal or
		// earlier; a string not in "yyyy-MM-dd HH:mm:ss" form raises ParseException to the caller.
		long nowTimeLong = System.currentTimeMillis();
		SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.CHINESE);
		Date ckDate = sdf.parse(ckTime);
		long ckTimeLong = ckDate.getTime();
		return nowTimeLong - ckTimeLong > 0 ? 1 : 0;
	}
	
	/**
	 * 根据比较时间和当前时间比较，是否过期
	 * @param ckTime 
	 * @return true过期，false没有
	 */
	public static boolean isOutOfDay(String ckTime){
		try {
			SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd", Locale.CHINESE);
			// Formatting today with a date-only pattern and parsing it back gives local midnight,
			// so the comparison below is by whole day: a ckTime on today returns false and only an
			// earlier day returns true.
			String nowTIme = simpleDateFormat.format(new Date());
			long nowTimeLong = simpleDateFormat.parse(nowTIme).getTime();
			// DateFormat.parse(String) stops once the pattern is matched, so a full datetime
			// string here is also read as that day's midnight; a parse failure or null lands in
			// the empty catch and yields false.
			long ckTimeLong = simpleDateFormat.parse(ckTime).getTime();
			if (nowTimeLong - ckTimeLong > 0) {
				return true;
			}
		} catch (Exception e) {
		}
		return false;
	}

	/**
	 * 判断规定时间是否比传入的晚
	 * @param fixedTime
	 * @param ckTime
	 * @return
	 * @throws ParseException
	 */
	public static boolean isOutOfFixedDate(String fixedTime, String ckTime) throws ParseException {
		SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd", Locale.CHINESE);
		long fixedTimeLong = simpleDateFormat.parse(fixedTime).getTime();
		long ckTimeLong = simpleDateFormat.parse(ckTime).getTime();
		// True only when fixedTime is a strictly later day than ckTime; the same day returns
		// false.
		if (fixedTimeLong - ckTimeLong > 0) {
			return true;
		}
		return false;
	}

	/**
	 * 获取某天是星期几
	 * @param today
	 * @return
	 */
	public static String getWeek(long today) {
		Calendar cal = Calendar.getInstance();
		cal.setTimeInMillis(today);
		// 获取周几
		int W = cal.get(Calendar.DAY_OF_WEEK) - 1;
		if (W < 0) {
			W = 0;
		}
		String week = "星期日";
		switch (W) {
		case 0:
			week = "星期日";
			break;
		case 1:
			week = "星期一";
			break;
		case 2:
			week = "星期二";
			break;
		case 3:
			week = "星期三";
			break;
		case 4:
			week = "星期四";
			break;
		case 5:
			week = "星期五";
			break;
		case 6:
			week = "星期六";
			break;

		default:
			break;
		}
		return week;
	}

	public static String getStringfromDate(long date, String p) {
		Date d = getDate(date);
		// p is any SimpleDateFormat pattern, such as the constants above; an invalid pattern makes
		// the constructor throw IllegalArgumentException.
		SimpleDateFormat sdf = new SimpleDateFormat(p, Locale.CHINESE);
		return (sdf.format(d));
	}

	private static Date getDate(long date) {
		return new Date(date);
	}

	/**
	 * 判断当前时间是否在设定时间段内
	 * @param start_time
	 * @param over_time
	 * @return
	 * @throws ParseException
	 */
	public static int isOutOfDate(String start_time, String over_time) throws ParseException {
		long nowTimeLong = System.currentTimeMillis();
		SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.CHINESE);
		long ckStartTimeLong = sdf.parse(start_time).getTime();
		long ckOverTimeLong = sdf.parse(over_time).getTime();

		// Both bounds are exclusive, so a now equal to start_time or over_time returns 0.
		return nowTimeLong > ckStartTimeLong && nowTimeLong < ckOverTimeLong ? 1 : 0;
	}
	
	/**
	 * 判断第一个时间是否小于等于第二个时间
	 * @param start_time
	 * @param end_time
	 * @return true 小于或等于，false 大于
	 */
	public static boolean isBeginLessThanEnd (String start_time, String end_time) {
		try {
			SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd", Locale.CHINESE);
			long ckStartTimeLong = sdf.parse(start_time).getTime();
			long ckOverTimeLong = sdf.parse(end_time).getTime();
			// Compares at day granularity, so two datetimes on the same day count as
			// less-or-equal; unparseable input returns false rather than throwing.
			if( ckStartTimeLong <= ckOverTimeLong){
				return true;
			}	
		} catch (Exception e) {
		}
		
		return false;
	}
	/**
	 * 判断传入时间是否在设定时间段内
	 * @param time
	 * @param start_time
	 * @param over_time
	 * @return
	 * @throws ParseException
	 */
	public static int isOutOfDate(String time, String start_time, String over_time) throws ParseException {
		SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.CHINESE);
		long timeLong = sdf.parse(time).getTime();
		long ckStartTimeLong = sdf.parse(start_time).getTime();
		long ckOverTimeLong = sdf.parse(over_time).getTime();
		// Same exclusive-bounds rule as the two-argument version, but it tests the given time
		// instead of now.
		return timeLong > ckStartTimeLong && timeLong < ckOverTimeLong ? 1 : 0;
	}

	/**
	 * 判断当前时间是否在设定时间段内
	 * @param time_limit_start
	 * @param time_limit_over
	 * @return
	 * @throws ParseException
	 */
	public static int isInTime(String time_limit_start, String time_limit_over) throws ParseException {
		SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd", Locale.CHINESE);
		String nowDate = simpleDateFormat.format(new Date());
		// Expects time-of-day strings such as "HH:mm:ss" and places both ends on today's date. A
		// window that wraps past midnight, such as "22:00:00" to "06:00:00", therefore has its end
		// before its start and always returns 0.
		return isOutOfDate(nowDate + " " + time_limit_start, nowDate + " " + time_limit_over);
	}

	public static int isInTime(String time, String time_limit_start, String time_limit_over) throws ParseException {
		SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd", Locale.CHINESE);
		String nowDate = simpleDateFormat.format(new Date());
		// All three values are placed on today's date, so only their time-of-day parts matter.
		return isOutOfDate(nowDate + " " + time, nowDate + " " + time_limit_start, nowDate + " " + time_limit_over);
	}

	/**
	 * 时间快照生成器 生成当前时间之后的N个月的时间快照
	 * @param monthNum
	 * @return
	 */
	public static String crateTimeFromNowTimeByMonth(int monthNum) {
		// Rebuilds the current instant from separately formatted fields. GregorianCalendar months
		// are zero-based, hence the minus one, and the milliseconds are left at zero.
		Calendar calendar = new GregorianCalendar(Integer.parseInt(TimeUtil.getYear()),
				Integer.parseInt(TimeUtil.getMonth()) - 1, Integer.parseInt(TimeUtil.getDay()),
				Integer.parseInt(TimeUtil.getHour()), Integer.parseInt(TimeUtil.getMinute()),
				Integer.parseInt(TimeUtil.getSec()));
		// Calendar.add clamps the day when the target month is shorter, so the 31st plus one month
		// lands on that month's last day; a negative monthNum moves backwards.
		calendar.add(Calendar.MONTH, monthNum);
		SimpleDateFormat simpleDateFormat = new SimpleDateFormat(DATETIME, Locale.CHINESE);
		Date date = calendar.getTime();
		return simpleDateFormat.format(date);

	}

	/**
	 * 时间快照生成器 生成当前时间之后的N天的时间快照
	 * @param dayNum
	 * @return
	 */
	public static String crateTimeFromNowTimeByDay(int dayNum) {
		Calendar calendar = new GregorianCalendar(Integer.parseInt(TimeUtil.getYear()),
				Integer.parseInt(TimeUtil.getMonth()) - 1, Integer.parseInt(TimeUtil.getDay()),
				Integer.parseInt(TimeUtil.getHour()), Integer.parseInt(TimeUtil.getMinute()),
				Integer.parseInt(TimeUtil.getSec()));
		// dayNum may be negative; add rolls across month and year boundaries.
		calendar.add(Calendar.DATE, dayNum);
		SimpleDateFormat simpleDateFormat = new SimpleDateFormat(DATETIME, Locale.CHINESE);
		Date date = calendar.getTime();
		return simpleDateFormat.format(date);

	}

	public static String crateTimeFromNowDayByDay(int dayNum) {
		Calendar calendar = new GregorianCalendar(Integer.parseInt(TimeUtil.getYear()),
				Integer.parseInt(TimeUtil.getMonth()) - 1, Integer.parseInt(TimeUtil.getDay()),
				Integer.parseInt(TimeUtil.getHour()), Integer.parseInt(TimeUtil.getMinute()),
				Integer.parseInt(TimeUtil.getSec()));
		calendar.add(Calendar.DATE, dayNum);
		// Same shift as crateTimeFromNowTimeByDay, but only the "yyyy-MM-dd" date part is
		// returned.
		SimpleDateFormat simpleDateFormat = new SimpleDateFormat(DATE, Locale.CHINESE);
		Date date = calendar.getTime();
		return simpleDateFormat.format(date);

	}

	/**
	 * 时间快照生成器 生成当前时间之后的N分钟的时间快照
	 * @param timeNum
	 * @return
	 */
	public static String crateTimeFromNowDayByTime(int timeNum) {
		Calendar calendar = new GregorianCalendar(Integer.parseInt(TimeUtil.getYear()),
				Integer.parseInt(TimeUtil.getMonth()) - 1, Integer.parseInt(TimeUtil.getDay()),
				Integer.parseInt(TimeUtil.getHour()), Integer.parseInt(TimeUtil.getMinute()),
				Integer.parseInt(TimeUtil.getSec()));
		// timeNum is in minutes, so 90 moves the result one hour and thirty minutes ahead.
		calendar.add(Calendar.MINUTE, timeNum);
		SimpleDateFormat simpleDateFormat = new SimpleDateFormat(DATETIME, Locale.CHINESE);
		Date date = calendar.getTime();
		return simpleDateFormat.format(date);

	}

	public static String calculateIntervalTime(int startDay, String startTime, int endDay, String endTime) {
		// startTime and endTime must begin with "HH:mm"; a missing colon throws
		// ArrayIndexOutOfBoundsException and non-digits throw NumberFormatException. The method
		// returns null only when endDay is before startDay.
		int day = endDay - startDay;
		if (day < 0) {
			return null;
		}
		int sh = Integer.valueOf(startTime.split(":")[0]);
		int eh = Integer.valueOf(endTime.split(":")[0]);
		int mm = 0;
		int sm = Integer.valueOf(startTime.split(":")[1]);
		int em = Integer.valueOf(endTime.split(":")[1]);

		int hour = eh - sh;
		// When the end hour is later, an hour is borrowed if the minutes go negative: 10:50 to
		// 12:10 gives hour 2 and mm -40, then hour 1 and mm 20.
		if (hour > 0) {
			mm = em - sm;
			if (mm < 0) {
				hour--;
				mm += 60;
			}
		} else {
			// When the end hour is not later, one day is borrowed as 24 hours: day 1 at 10:30 to
			// day 3 at 09:15 gives day 1, hour 23 and mm -15, then hour 22 and mm 45, so
			// "1天22小时45分".
			day--;
			hour += 24;
			mm = em - sm;
			if (mm < 0) {
				hour--;
				mm += 60;
			}
		}

		// Equal hours with end minutes not earlier leave hour at 24 after the borrow, so it is
		// returned to the day: 10:00 to 10:20 on the same day gives hour 24 and day -1, then hour
		// 0 and day 0, printed "0小时20分".
		if (hour == 24) {
			hour = 0;
			day++;
		}
		String strTime = null;
		if (day == 0) {
			strTime = hour + "小时" + mm + "分";
		} else {
			strTime = day + "天" + hour + "小时" + mm + "分";
		}
		return strTime;
	}
	
	public static long calculateIntervalTime(String startTime, String endTime) throws ParseException {
		// Both strings must be "yyyy-MM-dd HH:mm:ss"; the result is end minus start in
		// milliseconds and is negative when endTime is earlier.
		return parseDateTime(endTime).getTime() -parseDateTime(startTime).getTime();
	}
	/**
	 * 
	 * @param dateDiff 2个相差的时间
	 * @return 返回相差时间
	 */
	public static String CalculateTime(long dateDiff) {
		String msg = null;
		// Negative input returns an error message string rather than null.
		if (dateDiff < 0) {
			msg = "输入的时间不对";

		} else {
			long seconds = dateDiff / 1000;// 秒
			long minutes = seconds / 60;// 分钟
			long hours = minutes / 60;// 小时
			long days = hours / 24;// 天数
			// Months are fixed 30-day blocks and years are 12 of those (360 days), and each step
			// truncates.
			long months = days / 30;// 月数
			long years = months / 12;// 年数
			// Only the largest nonzero unit is reported: 5,400,000 ms is 5400 s, 90 minutes and 1
			// hour, so "1小时"; anything under one minute gives "刚刚".
			if (years > 0) {
				msg = years + "年";
			} else if (months > 0) {
				msg = months + "个月";
			} else if (days > 0) {
				msg = days + "天";
			} else if (hours > 0) {
				msg = hours + "小时";
			} else if (minutes > 0) {
				msg = minutes + "分钟";
			} else {
				msg = "刚刚";
			}
		}

		return msg;
	}

	/**
	 * 转换为日期类型
	 * @param datetime String
	 * @param format String
	 * @return Date
	 * @throws ParseException
	 */
	public static Date parseDateTime(String datetime, String format) throws ParseException {
		SimpleDateFormat sdf = new SimpleDateFormat(format, Locale.CHINESE);
		return sdf.parse(datetime);
	}

	/**
	 * 默认转换的格式为yyyy-MM-dd HH:mm:ss
	 * @param datetime String
	 * @return Date
	 * @throws ParseException
	 */
	public static Date parseDateTime(String datetime) throws ParseException {
		SimpleDateFormat sdf = new SimpleDateFormat(DATETIME, Locale.CHINESE);
		return sdf.parse(datetime);
	}

	/**
	 * 将日期转换成yyyy-MM-dd HH:mm:ss的字符串 String返回值是当前的时间
	 * @return String
	 */
	public static String getDateTime() {
		SimpleDateFormat sdf = new SimpleDateFormat(DATETIME, Locale.CHINESE);
		return sdf.format(new Date());
	}

	public static String getDateTimeForLong(long time) {
		SimpleDateFormat sdf = new SimpleDateFormat(DATETIME, Locale.CHINESE);
		return sdf.format(new Date(time));
	}

	/**
	 * 将日期转换成yyyy年MM月dd日 HH时mm分ss秒的字符串 String返回值是当前的时间
	 * @return String
	 */
	public static String getChineseDateTime() {
		SimpleDateFormat sdf = new SimpleDateFormat(DATETIMECHINESE, Locale.CHINESE);
		return sdf.format(new Date());
	}

	/**
	 * 将日期转换成yyyy年MM月dd日 String返回值是当前的日期
	 * @return String
	 */
	public static String getChineseDate() {
		SimpleDateFormat sdf = new SimpleDateFormat(DATECHINESE, Locale.CHINESE);
		return sdf.format(new Date());
	}

	/**
	 * 获取当天日期的月-日 String返回值是当前的日期
	 * @return String
	 */
	public static String getSimpleChineseDate() {
		SimpleDateFormat sdf = new SimpleDateFormat(SIMPLEDATECHINESE, Locale.CHINESE);
		return sdf.format(new Date());
	}

	/**
	 * 获取N天后的月-日
	 * @param num
	 * @return
	 */
	public static String getSimpleChineseDate(int num) {
		Date d = new Date();
		try {
			// The target day is produced as a string and parsed back; if that parse fails, the
			// current date assigned above is kept.
			d = parseDateTime(crateTimeFromNowTimeByDay(num));
		} catch (ParseException e) {
			e.printStackTrace();
		}
		SimpleDateFormat sdf = new SimpleDateFormat(SIMPLEDATECHINESE, Locale.CHINESE);
		return sdf.format(d);
	}

	/**
	 * 获取当前的时间
	 * @return String
	 */
	public static String getTime() {
		SimpleDateFormat sdf = new SimpleDateFormat(TIME, Locale.CHINESE);
		return sdf.format(new Date());
	}

	/**
	 * 获取当前的日期
	 * @return String
	 */
	public static String getDate() {
		SimpleDateFormat sdf = new SimpleDateFormat(DATE, Locale.CHINESE);
		return sdf.format(new Date());
	}
	public static String getYear() {
		SimpleDateFormat sdf = new SimpleDateFormat(YEAR, Locale.CHINESE);
		return sdf.format(new Date());
	}
	public static String getMonth() {
		SimpleDateFormat sdf = new SimpleDateFormat(MONTH, Locale.CHINESE);
		return sdf.format(new Date());
	}
	public static String getDay() {
		SimpleDateFormat sdf = new SimpleDateFormat(DAY, Locale.CHINESE);
		return sdf.format(new Date());
	}

	public static String getHour() {
		SimpleDateFormat sdf = new SimpleDateFormat(HOUR, Locale.CHINESE);
		return sdf.format(new Date());
	}
	public static String getMinute() {
		SimpleDateFormat sdf = new SimpleDateFormat(MINUTE, Locale.CHINESE);
		return sdf.format(new Date());
	}
	public static String getSec() {
		SimpleDateFormat sdf = new SimpleDateFormat(SEC, Locale.CHINESE);
		return sdf.format(new Date());
	}

	/** 获取昨天的时间 */
	public static String getYestday() {
		Calendar cal = Calendar.getInstance();
		// Moves back one calendar day but keeps the current time of day in the output.
		cal.add(Calendar.DATE, -1);
		Date d = cal.getTime();
		SimpleDateFormat sdf = new SimpleDateFormat(TimeUtil.DATETIME, Locale.CHINESE);
		return sdf.format(d);
	}

	/**
	 * 获取昨天的日期，格式为yyyy年MM月dd日
	 * @return  String
	 */
	public static String getYestdayChineseDate() {
		Calendar cal = Calendar.getInstance();
		cal.add(Calendar.DATE, -1);
		Date d = cal.getTime();
		SimpleDateFormat sdf = new SimpleDateFormat(TimeUtil.DATECHINESE, Locale.CHINESE);
		return sdf.format(d);
	}

	/**
	 * 获取30天前的日期
	 * @return String
	 */
	public static String getLastMonthChineseDate() {
		Calendar cal = Calendar.getInstance();
		// Thirty days back, not one calendar month back.
		cal.add(Calendar.DATE, -30);
		Date d = cal.getTime();
		SimpleDateFormat sdf = new SimpleDateFormat(TimeUtil.DATECHINESE, Locale.CHINESE);
		return sdf.format(d);
	}


	/** 获取本周一 */
	public static String getMonday() {
		Calendar calendar = new GregorianCalendar();
		// Keeps today's date but sets the time to 00:00:00, so the result is that Monday's
		// midnight.
		calendar.set(calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH), calendar.get(Calendar.DATE), 0, 0, 0);
		// Monday is made the first day of the week so that setting DAY_OF_WEEK picks the Monday of
		// the week containing today, which for a Sunday is six days earlier.
		calendar.setFirstDayOfWeek(Calendar.MONDAY); // 週一為每星期第一天
		calendar.set(Calendar.DAY_OF_WEEK, Calendar.MONDAY); // 本週一零點
		SimpleDateFormat sdf = new SimpleDateFormat(TimeUtil.DATETIME, Locale.CHINESE);
		return sdf.format(calendar.getTime());

	}

	/**
	 * 转换日期字符串'yyyy年MM月dd日'为 ‘yyyy-MM-dd’
	 * @param str
	 * @return
	 */
	public static String convertDate(String str) {
		// Plain text replacement with no validation or padding, so a single-digit month stays
		// single-digit, unlike convertDateTwo, which reparses and pads to two digits.
		return str.replace("年", "-").replace("月", "-").replace("日", "");
	}

	/**
	 * 转换日期字符串 ’yyyy年MM月dd日‘ 为 'yyyy-MM-dd'
	 * @param str
	 * @return
	 */
	public static String convertDateTwo(String str) {
		String time = null;
		try {
			// Returns null when str does not begin in the "yyyy年MM月dd日" form, after printing the
			// stack trace.
			Date date = parseDateTime(str, "yyyy年MM月dd日");
			SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd", Locale.CHINESE);
			time = sdf.format(date);
		} catch (ParseException e) {
			e.printStackTrace();
		}
		return time;
	}

	/**
	 * 判断是否为今年
	 * @param time
	 * @return
	 */
	public static boolean isCurrentYear(String time) {
		// flag starts true, so a parse failure also reports true. Only a year strictly before the
		// current one returns false, so a later year counts as current.
		boolean flag = true;
		try {
			int currentyear = Integer.parseInt(TimeUtil.getYear());
			Date date = parseDateTime(time);
			String y = new SimpleDateFormat(TimeUtil.YEAR, Locale.CHINESE).format(new Date(date.getTime()));
			int year = Integer.parseInt(y);
			if (currentyear > year) {
				flag = false;
			}
		} catch (ParseException e) {
			e.printStackTrace();
		}
		return flag;
	}

	/**
	 * 判断是否为今天
	 * @param time
	 * @return
	 */
	public static boolean isCurrentDay(String time) {
		boolean flag = false;
		try {
			String currentDay = TimeUtil.getDate();
			Date date = parseDateTime(time);
			// Compares "yyyy-MM-dd" strings, so the time of day in time is ignored; a parse
			// failure returns false.
			String day = new SimpleDateFormat(TimeUtil.DATE, Locale.CHINESE).format(new Date(date.getTime()));
			if (currentDay.equals(day)) {
				flag = true;
			}
		} catch (ParseException e) {
			e.printStackTrace();
		}
		return flag;
	}

	/**
	 * 判断是否为昨天
	 * @param time
	 * @return
	 */
	public static boolean isYesterday(String time) {
		boolean flag = false;
		try {
			String tempTime = new SimpleDateFormat(DATE, Locale.CHINESE).format(new Date());
			String nowTime = tempTime + " 00:00:00";
			// time must contain a space after its date part; without one, substring gets -1 and
			// throws an unchecked exception that the catch below does not handle.
			tempTime = time.substring(0, time.indexOf(" "));
			String oldTime = tempTime + " 00:00:00";
			long now = parseDateTime(nowTime).getTime();
			long old = parseDateTime(oldTime).getTime();
			long difftime = now - old;
			// Both sides are midnights, so the check passes only when time's date is exactly one
			// day (86,400,000 ms) before today.
			if (difftime != 0 && difftime == (60 * 60 * 24 * 1000)) {
				flag = true;
			}
		} catch (ParseException e) {
			e.printStackTrace();
		}

		return flag;
	}

	/**
	 * 获取相差的时间信息
	 * @param t
	 * @return
	 */
	public static String getDifferTime(String t) {
		String targettime = "";
		if (StringUtils.isEmpty(t)) {
			return targettime;
		}
		try {
			// Seconds from t to now; t must be "yyyy-MM-dd HH:mm:ss". A t in the future gives a
			// negative value, which falls into "刚刚" below.
			long difftime = calculateIntervalTime(t, getDateTime()) / 1000;

			// Earlier years show only the date part before the first space.
			if (!isCurrentYear(t)) {
				targettime = t.substring(0, t.indexOf(" "));
			} else {

				if (difftime < 60) {
					targettime = "刚刚";
				} else if (difftime >= 60 && difftime < (60 * 60)) {
					// Whole minutes are truncated, so 90 seconds gives "1分钟前".
					targettime = (difftime / 60) + "分钟前";
				} else if (difftime >= (60 * 60) && difftime < (24 * 60 * 60 * 2)) {
					if(isCurrentDay(t)){
						targettime = "今天"+ t.substring(t.indexOf(" "), t.lastIndexOf(":"));
					} else if (isYesterday(t)) {
						targettime = "昨天" + t.substring(t.indexOf(" "), t.lastIndexOf(":"));
					} else {
						SimpleDateFormat sdf1 = new SimpleDateFormat(SIMPLEDATECHINESE, Locale.CHINESE);
						targettime = sdf1.format(new Date(parseDateTime(t).getTime()));
					}
				} else {
					SimpleDateFormat sdf1 = new SimpleDateFormat(SIMPLEDATECHINESE, Locale.CHINESE);
					targettime = sdf1.format(new Date(parseDateTime(t).getTime()));
				}
			}
		} catch (ParseException e) {
			// Every ParseException is thrown before targettime is assigned, so an unparseable t
			// returns the empty string.
			e.printStackTrace();
		}
		return targettime;
	}

}
