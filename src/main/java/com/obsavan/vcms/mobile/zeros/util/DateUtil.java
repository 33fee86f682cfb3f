package com.obsavan.vcms.mobile.zeros.util;

import com.obsavan.vcms.mobile.zeros.util.logger.SdkLogger;
import com.obsavan.vcms.mobile.zeros.util.logger.SdkLoggerFactory;

import java.sql.Timestamp;
import java.text.DateFormat;
import java.text.DecimalFormat;
import java.text.ParseException;
import java.text.ParsePosition;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.GregorianCalendar;
import java.util.Locale;
import java.util.SimpleTimeZone;
import java.util.TimeZone;
import java.util.Vector;

/**
 * 날짜와 시간 관련
 */
public abstract class DateUtil {
	
	/**
	 * Each method builds its own SimpleDateFormat because SimpleDateFormat is not thread-safe, so
	 * a shared static instance would break callers on other threads. Methods that set no zone use
	 * the default time zone. Only the getCalendar overloads (fixed GMT+09:00) and getUSTime (GMT)
	 * pin a zone.
	 */
	private static final SdkLogger logger = SdkLoggerFactory.getLogger(DateUtil.class);

	/**
	 * 밀리세컨드 시간 데이터를 전문에 요청할 회계 시간 포맷으로 변환 알고리즘
	 * 
	 * @param transactionTime
	 *            현재 시간의 밀리세컨드 데이터
	 * @return 회계 시간 데이터
	 */
	public static String convertTransactionTime(long transactionTime)
	{
		// Output is always 14 digits in the default time zone. For example, 2024-03-15 14:30:12
		// local time gives "20240315143012".
		SimpleDateFormat sdf = new SimpleDateFormat("yyyyMMddHHmmss");
		Calendar cal = Calendar.getInstance();
		cal.setTimeInMillis(transactionTime);

		return sdf.format(cal.getTime());
	}

	/**
	 * 어제 날짜에 대해 시간을 "000000"으로 치환 후 밀리세컨드로 리턴
	 * 
	 * @return 어제 0시의 밀리세컨드 데이터 (변환 실패 시 0)
	 */
	public static long getYesterdayTimeInMillis()
	{
		Calendar now = new GregorianCalendar();
		now.add(Calendar.DATE, -1);
		long timeInMillis = 0;
		SimpleDateFormat sdf = new SimpleDateFormat("yyyyMMddHHmmss");
		String transactionDate = sdf.format(now.getTime());
		// The last six characters are HHmmss, so replacing them with "000000" moves the stamp to
		// midnight of the same day. For example, "20240314143012" becomes "20240314000000".
		String strDate = new StringBuffer(transactionDate).replace(transactionDate.length() - 6, transactionDate.length(), "000000")
				.toString();
		try {
			// This parses text that the same formatter just produced, so it should always succeed.
			// The catch path returns 0, so callers must treat 0 as "no value".
			Date date = sdf.parse(strDate);
			timeInMillis = date.getTime();
		} catch (ParseException e) {
			e.printStackTrace();
			timeInMillis = 0;
		}

		return timeInMillis;
	}


	 public static String getTime()
	 {
	  Date date = new Date();
	  SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
	  String nowDt = sdf.format(date);
	  return nowDt;
	 }
	 
	 public static String getTime(String pattern)
	 {
	  Date date = new Date();
	  SimpleDateFormat sdf = new SimpleDateFormat(pattern);
	  String nowDt = sdf.format(date);
	  return nowDt;
	 }
	 
	 /**
	   * 기본 pattern(yyyyMMdd)에 맞게 오늘의 날짜를 반환한다.
	   *
	   * @return 오늘의 날짜를 반환
	   */
	  public static String getCurrentDate()
	  {
	    return getCurrentDate("yyyyMMdd");
	  }


	  /**
	   * 인자로 주어진 pattern에 맞게 오늘의 날짜를 반환한다.
	   *
	   * @param pattern 날짜 패턴.
	   * @return 오늘의 날짜를 반환
	   */
	  public static String getCurrentDate(String pattern) {
	    Date date = new Date();
	    SimpleDateFormat sdf = new SimpleDateFormat(pattern);
	    return sdf.format(date);
	  }

	  /**
	   * yyyyMM 의 문자열을 반환
	   * 
	   * @return yyyyMM
	   */
	  public static String getThisMonth() {
	    Date date = new Date();
	    SimpleDateFormat sdf = new SimpleDateFormat("yyyyMM");
	    String nowDt = sdf.format(date);
	    return nowDt;
	  }

	  /**
	   * 올해 년도
	   * 
	   * @return yyyy
	   */
	  public static String getThisYear() {
	    Date date = new Date();
	    SimpleDateFormat sdf = new SimpleDateFormat("yyyy");
	    String nowDt = sdf.format(date);
	    return nowDt;
	  }

	  /**
	   * 현재 시작 Format
	   *
	   * @return HHmmss 형태의 String
	   */
	  public static String getCurrentTime() {
	    Date date = new Date();
	    SimpleDateFormat sdf = new SimpleDateFormat("HHmmss");
	    String nowDt = sdf.format(date);
	    return nowDt;
	  }

	  /**
	   * 현재 날짜기준으로 몇일 전/후의 날짜를 반환한다.
	   *
	   * @param pattern 날짜 패턴
	   * @param interval 날짜간격
	   * @return 인자로 주어진 pattern에 맞고 처리된 날짜를 반환
	   */
	  public static String getDayInterval(String pattern, int interval) {
	    // Uses the fixed GMT+09:00 calendar, but the formatter below uses the default zone. The
	    // day is shifted in KST and then printed in local time.
	    Calendar cNow = getCalendar();
	    cNow.add(Calendar.DATE, interval);

	    Date date = cNow.getTime();
	    SimpleDateFormat sdf = new SimpleDateFormat(pattern);
	    return sdf.format(date);
	  }

	  /**
	   * 날짜를 입력받아서 날짜기준으로 몇일 전/후의 날짜를 반환한다.
	   *
	   * @param currentDate 현재 날짜
	   * @param pattern 날짜 패턴
	   * @param interval 날짜간격
	   * @return 인자로 주어진 pattern에 맞고 처리된 날짜를 반환
	   */
	  public static String getDayInterval(String currentDate, String pattern, int interval) {
	    // currentDate must be yyyyMMdd. The pattern argument only controls the output.
	    Calendar cDay = getCalendar(currentDate);
	    cDay.add(Calendar.DATE, interval);

	    Date date = cDay.getTime();
	    SimpleDateFormat sdf = new SimpleDateFormat(pattern);
	    return sdf.format(date);
	  }

	  /**
	   * 어제 날짜를 반환
	   *
	   * @return yyyy/MM/dd 포맷으로 어제 날짜를 반환
	   */
	  public static String getYesterday() {
	    Calendar cNow = getCalendar();
	    cNow.add(Calendar.DATE, -1);

	    Date date = cNow.getTime();
	    SimpleDateFormat sdf = new SimpleDateFormat("yyyy/MM/dd");
	    return sdf.format(date);
	  }

	  /**
	   * 지난달의 yyyy/MM를 반환받는다.
	   *
	   * @return yyyy/MM 형태로 지난달을 반환받는다.
	   */
	  public static String getLastMonth() {
	    Calendar cNow = getCalendar();
	    cNow.add(Calendar.MONTH, -1);

	    Date date = cNow.getTime();
	    SimpleDateFormat sdf = new SimpleDateFormat("yyyy/MM");
	    return sdf.format(date);
	  }

	  /**
	   * 두 시간 거리 사이의 날짜과 시간을 String[] 형태로 반환해준다.
	   *
	   * @param sStartDate 시작 날짜 패턴.
	   * @param sEndDate 날짜 패턴.
	   * @return 시작 날짜와 끝날짜 사이의 날짜를 포함한 배열
	   */
	  public static String[] getDates(String sStartDate, String sEndDate) {
		  
	    // The result starts with sStartDate exactly as given. Each later element is one day
	    // further on, in yyyyMMddHHmmss form.
	    Vector v = new Vector();
	    v.addElement(sStartDate);

	    Calendar cDay = Calendar.getInstance();
	    cDay.setTime(string2Date(sStartDate));

	    String sNewDate = date2String(cDay.getTime());

	    // The loop stops only on an exact string match. sEndDate must be yyyyMMddHHmmss, on or
	    // after sStartDate, and at the same time of day. For example, start "20240101000000" and
	    // end "20240103000000" yield three entries.
	    while (!sNewDate.equals(sEndDate)) {
	      cDay.add(Calendar.DATE, 1);
	      sNewDate = date2String(cDay.getTime());
	      v.addElement(sNewDate);
	    }

	    String sDates[] = new String[v.size()];
	    v.copyInto(sDates);

	    return sDates;
	  }

	  /**
	   * KST 시간대에 기준될 Calendar객체를 반환한다.
	   *
	   * @return KST 시간대의 Calendar객체 반환
	   */
	  public static Calendar getCalendar() {
	    // A fixed +9 hour offset with no daylight saving, independent of the device zone.
	    Calendar cal = new GregorianCalendar(TimeZone.getTimeZone("GMT+09:00"), Locale.KOREA);
	    cal.setTime(new Date());

	    return cal;
	  }

	  /**
	   * 년월일(yyyyMMdd)에해당하는 KST 날짜 시간대의 Calendar 객체 반환.
	   *
	   * @param yyyymmdd 년월일에해당하는 String
	   * @return 년월일(yyyyMMdd)에해당하는 KST 날짜 시간대의 Calendar 객체 반환.
	   */
	  public static Calendar getCalendar(String yyyymmdd) {
	    Calendar cal = new GregorianCalendar(TimeZone.getTimeZone("GMT+09:00"), Locale.KOREA);
	    // The text is parsed in the default zone and then viewed in the GMT+09:00 calendar. The
	    // instant is kept, but the field values may differ from the input.
	    cal.setTime(string2Date(yyyymmdd, "yyyyMMdd"));

	    return cal;
	  }

	  /**
	   * 현재 시간을 KST 시간대로 변경한 후 현재시간에 해당하는 Calendar객체로 반환한다.
	   *
	   * @param now 현재 시간
	   * @return 현재 시간을 KST 시간대로 변경한 후 현재시간에 해당하는 Calendar객체로 반환한다.
	   */
	  public static Calendar getCalendar(Date now) {
		  
	    Calendar cal = new GregorianCalendar(TimeZone.getTimeZone("GMT+09:00"), Locale.KOREA);
	    cal.setTime(now);

	    return cal;
	  }

	  /**
	   * Date 객체를 yyyyMMddHHmmss 형태의 문자열로 변환
	   *
	   * @param date Date 객체
	   * @return yyyyMMddHHmmss 형태의 문자열
	   */
	  public static String date2String(Date date) {
	    return date2String(date, "yyyyMMddHHmmss");
	  }

    /**
     * Date 객체를 인자로 주어진 패턴형태의 String 변환
     *
     * @param date Date 객체
     * @param pattern 변환될 pattern
     * @return pattern에따른 형식의 Date문자열 반환
     */
    public static String date2String(Date date, String pattern) {
	    SimpleDateFormat formatter = new SimpleDateFormat(pattern);

	    return formatter.format(date);
	  }

	  /**
	   * 문자열을 Date객체로 변환한여 반환하여 준다.
	   *
	   * @param str 날짜 데이터가 들어가 있는 String 형태 날짜
	   * @return Date객체 반환
	   */
	  public static Date string2Date(String str) {
	    return string2Date(str, "yyyyMMddHHmmss");
	  }

	  /**
	   * pattern을 줘서 Date객체 반환
	   *
	   * @param str 날짜문자열
	   * @param pattern yyyyMMdd
	   * @return Date객체 반환
	   */
	 
	  public static Date string2Date(String str, String pattern) {
	    try {
	      SimpleDateFormat formatter = new SimpleDateFormat(pattern);
	      // The ParsePosition overload returns null on a mismatch instead of throwing
	      // ParseException. So a badly formed string gives null here, not the RuntimeException
	      // below.
	      return formatter.parse(str, new ParsePosition(0));
	    } catch (Exception e) { 
	      throw new RuntimeException("Date format not valid.");
	    }
	  }

	  /**
	   * 두 날자 사이의 앞의날짜가 - 가 되도록 정렬한 경우 날자 거리를 반환한다.
	   *
	   * @param sd 기준일자
	   * @param ed 비교일장
	   * @return 두날짜의 날짜 차이
	   */
	  public static long getDayDistance(String sd, String ed) throws Exception
	  {
	    return getDayDistance(sd, ed, null);
	  }

	  /**
	   * 두 날자 사이의 앞의날짜가 - 가 되도록 정렬한 경우 날자 거리를 반환한다.
	   *
	   * @param sd 기준일자
	   * @param ed 비교일장
	   * @param strFormat 날짜 포맷 (null 이면 yyyyMMdd)
	   * @return 두날짜의 날짜 차이
	   */
	  public static long getDayDistance(String sd, String ed, String strFormat) throws Exception{
	    long days = 0;
	    String strFmt = "yyyyMMdd";

	    if (strFormat != null) {
	      strFmt = strFormat;
	    }

	    // A null strFormat falls back to yyyyMMdd. Both dates must use the same format.
	    SimpleDateFormat sdf = new SimpleDateFormat(strFmt);

	    try {
	      Date dateSd = sdf.parse(sd);
	      Date dateEd = sdf.parse(ed);

	      long endMills = dateEd.getTime();
	      long beginMills = dateSd.getTime();

	      // Integer division truncates partial days; the zone offsets keep a daylight-saving change
	      // from costing a day. Math.abs below makes argument order irrelevant. For example,
	      // 20240101 and 20240301 give 60 in either order.
	      days = (endMills + sdf.getTimeZone().getOffset(endMills) - beginMills - sdf.getTimeZone().getOffset(beginMills)) / (1000 * 60 * 60 * 24);
	    } catch (Exception e) {
	      throw new Exception("wrong format string");
	    }
	    return Math.abs(days);
	  }

	  /**
	   * 현재 GMT 시간을 미국 형식으로 반환한다.
	   *
	   * @return 현재 GMT 시간 반환
	   */
	  public static String getUSTime() {
	    Date d = new Date();
	    // Tue, 06 Jan 2009 05:50:13 GMT
	    SimpleDateFormat sdf = new SimpleDateFormat("EEE, d MMM yyyy HH:mm:ss z", Locale.US);

	    // Offset 0 named "GMT", so the z field prints "GMT".
	    sdf.setTimeZone(new SimpleTimeZone(0, "GMT"));

	    return sdf.format(d);
	  }

	  /**
	   * 오늘의 날자를 반환해 주소.
	   *
	   * @return yyyy-MM-dd 형태의 오늘 날짜
	   */
	  public static String getCurrentday() {
	    Calendar cDay = getCalendar();
	    cDay.roll(Calendar.DATE, 0);

	    Date newDay = cDay.getTime();

	    SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd");

	    return sdf.format(newDay);
	  }

	  /**
	   * 날짜를 입력하면 String을 출력한다.
	   *
	   * @param currentDate 날짜가 string 형태로 들어감
	   * @return yyyy-mm-dd 형태로 날짜를 반환
	   */
	  public static String convertFormat(String currentDate)
	  {
	    return convertFormat(currentDate, "yyyy-MM-dd");
	  }

	  /**
	   * 날짜를 입력하면 String을 출력한다.
	   *
	   * @param currentDate 날짜가 string 형태로 들어감
	   * @param pattern 날짜 패턴
	   * @return 패턴형태로 현재의 날짜를 반환
	   */
	  public static String convertFormat(String currentDate, String pattern) {
	    return convertToString(convertToTimestamp(currentDate),pattern);
	  }

	/**
	 * 현재 시간을 구한다.
	 *
	 * @return 현재시간을 TimeStamp 객체로 반환
	 */
	public static Timestamp getCurrentTimeStamp() {
		GregorianCalendar now = new java.util.GregorianCalendar();
		return (new Timestamp(now.getTime().getTime()));
	}

	/**
	 * 타임스탬프를 yyyy/MM/dd 형식으로 변환한다.
	 *
	 * @param timestamp 타임스태프형태
	 * @return yyyy/MM/dd
	 */
	public static String convertToString(Timestamp timestamp)
	{
	    return convertToString(timestamp, "yyyy/MM/dd");
	}

    /**
     * Timestamp 객체를 인자로 주어진 패턴의 형태로 변환한다.
     *
     * @param timestamp Timestamp 객체
     * @param pattern 변환대상 패턴
     * @return 변환된 pattern의 형태로 반환
     */
    public static String convertToString(Timestamp timestamp, String pattern)
	{
	    // A null timestamp yields null rather than an exception.
	    if(timestamp == null)
		return null;

	    SimpleDateFormat formatter= new SimpleDateFormat();
	    formatter.applyPattern(pattern);

	    return formatter.format(timestamp);
	}

	/**
	 * yyyyMMdd 형식의 문자열을 타임스탬프로 변환한다.
	 *
	 * @param str yyyyMMdd 형식의 문자열
	 * @return Timestamp 객체
	 */

	public static Timestamp convertToTimestamp(String str)
	{
	    String year;
	    String month;
	    String day;

	    if(str == null)
		return null;

	    // Blank or whitespace-only input yields null.
	    if(str.trim().equals(""))
		return null;

	    // Fixed positions require at least 8 characters, with digits in the first 8. Shorter input
	    // throws StringIndexOutOfBoundsException, and non-digits throw NumberFormatException.
	    year  = str.substring(0,4);
	    month = str.substring(4,6);
	    day   = str.substring(6,8);

	    int iyear  = Integer.parseInt(year);
	    // Calendar months are 0-based, so "03" becomes 2.
	    int imonth = Integer.parseInt(month) - 1;
	    int iday   = Integer.parseInt(day);

	    Calendar cal = new java.util.GregorianCalendar();
	    // Only year, month and day are set. Hour, minute, second and millisecond keep the current
	    // time from the new calendar. The default lenient calendar rolls over out-of-range values,
	    // so month 13 becomes January of the next year.
	    cal.set(iyear, imonth, iday);
	    cal.getTime();

	    return (new Timestamp(cal.getTime().getTime()));
	}

	/**
	 * yyyyMMdd 형식의 문자열을 날짜로 변환한다.
	 *
	 * @param date yyyyMMdd 포스의 날짜 String
	 * @return Date객체 반환
	 * @throws ParseException 문자열의 FORMAT이 잘못 되었거나 변환시 에러가 난 경우 발생
	 */
	public static Date check(String date) throws ParseException {
	    return check(date, "yyyyMMdd");
	}

	/**
	 * yyyyMMdd 형식의 문자열을 날짜로 변환한다.
	 *
	 * @param date yyyyMMdd 포스의 날짜 표현
	 * @param format 해당 format표현
	 * @return Date객체 반환
	 * @throws ParseException 문자열의 FORMAT이 잘못 되었거나 변환시 에러가 난 경우 발생
	 */
    public static Date check(String date, String format) throws ParseException {
	if ( date == null) {
			throw new ParseException("date string to check is null",0);
		}
		if ( format == null) {
			throw new ParseException("format string to check date is null",0);
		}
		SimpleDateFormat formatter = new SimpleDateFormat(format, java.util.Locale.KOREA);
		Date ts =null;
		try {
			ts = formatter.parse(date);
		} catch (ParseException e) {
				e.printStackTrace();
				throw new ParseException(" wrong date:\"" + date + "\" with format \"" + format + "\"",0);
		}

		// The parse is lenient, so it accepts impossible dates by rolling them over. Formatting
		// the result back and comparing it with the input rejects them. For example, "20240230"
		// parses to 2024-03-01 and is refused because "20240301" differs.
		if (!formatter.format(ts).equals(date)) {
			throw new ParseException("Out of bound date:\"" + date + "\" with format \"" + format + "\"",0);
		}

		return ts;
    }

	/**
	 * format 형태의 날짜 문자열을 Date객체로 반환
	 *
	 * @param date format 형태의 문자열
	 * @param format 해당 format표현
	 * @return 변환한 Date객체 정리
	 * @throws ParseException String이들어가고 포멧이 잘못된 간우 발생
	 */
	public static Date checkDateString(String date, String format) throws ParseException {
		if ( date == null) {
			throw new ParseException("date string to check is null",0);
		}
		if ( format == null) {
			throw new ParseException("format string to check date is null",0);
		}
		SimpleDateFormat formatter = new SimpleDateFormat(format);
		Date ts =null;
		try {
			ts = formatter.parse(date);
		} catch (ParseException e) {
				e.printStackTrace();
				throw new ParseException(" wrong date:\"" + date + "\" with format \"" + format + "\"",0);
		}

		// Same round-trip check as check(), but with the default locale instead of Locale.KOREA.
		if (!formatter.format(ts).equals(date)) {
			throw new ParseException("Out of bound date:\"" + date + "\" with format \"" + format + "\"",0);
		}
		return ts;
	}

	/**
	 * yyyyMMdd 형식의 문자열을 날짜로 변환한다. (달, 일 schematic에 벗어나면 에러)
	 *
	 * @param date yyyyMMdd 형식의 문자열
	 * @return boolean 형으로 Date객체를 체크함
	 * @throws Exception 값이 체크의 오류가 난 경우
	 */
	public static boolean isValid(String date) throws Exception {
	    return isValid(date, "yyyyMMdd");
	}

    /**
     * format 형식의 문자열을 날짜로 변환한다. (달, 일 schematic에 벗어나면 에러)
     *
     * @param date yyyyMMdd 형식의 문자열
     * @param format 해당 format표현
     * @return boolean 형으로 Date객체를 체크함
     */
    public static boolean isValid(String date, String format) {
		SimpleDateFormat formatter = new SimpleDateFormat(format, java.util.Locale.KOREA);
		Date ts =null;
		try {
			ts = formatter.parse(date);
		} catch (ParseException e) {
			return false;
		}
        // Same round-trip test as check(), but it reports failure as false instead of throwing.
        if (!formatter.format(ts).equals(date)) {
			return false;
		}
		return true;
    }

	/**
	 * 현재 기준 날자를 yyyy-MM-dd 형식으로 반환
	 *
	 * @return yyyy-MM-dd 형식으로 현재 날짜를 반환
	 */
	public static String getDateString() {
		SimpleDateFormat formatter = new SimpleDateFormat ("yyyy-MM-dd", java.util.Locale.KOREA);
		java.util.Date currentTime = new java.util.Date();
		return formatter.format(currentTime);
	}

    /**
     * 현재 기준 날자를 dd 형태로 반환
     *
     * @return dd 형식으로 짧은 날짜 형태로 반환
     */
    public static int getDay() {
		return getNumberByPattern("dd");
    }

    /**
     * 현재 기준 년자를 yyyy 형태로 반환
     *
     * @return  yyyy 형식으로 연도를 반환한다.
     */
    public static int getYear() {
		return getNumberByPattern("yyyy");
    }

    /**
     * 현재 기준 월자를 MM 형태로 반환
     *
     * @return MM 형태로 월을 반환한다.
     */
    public static int getMonth() {
		return getNumberByPattern("MM");
    }

    /**
     * 현재날짜를 인자로 주어진 패턴 형태 반환받는다.
     *
     * @param pattern 반환 대상 패턴
     * @return 숫자로 패턴형태 반환
     */
    public static int getNumberByPattern(String pattern) {
		SimpleDateFormat formatter = new SimpleDateFormat (pattern, java.util.Locale.KOREA);
		java.util.Date currentTime = new java.util.Date();
		// The pattern must format to digits only, or parseInt throws. Leading zeros are dropped,
		// so "MM" in March gives 3.
		return Integer.parseInt(formatter.format(currentTime));
    }

    /**
     * 현재날짜를 인자로 패턴에맞게 반환한다.
     *
     * @param pattern 반환될 패턴
     * @return pattern의 문자열형태 반환
     */
    public static String getFormatString(String pattern) {
		SimpleDateFormat formatter = new SimpleDateFormat (pattern, java.util.Locale.KOREA);
		java.util.Date currentTime = new java.util.Date();
		return formatter.format(currentTime);
    }

	/**
	 * 현재 날짜를 yyyyMMdd 형태 반환받는다.
	 *
	 * @return yyyyMMdd 형태로 날짜를 반환한다.
	 */
	public static String getShortDateString() {
		SimpleDateFormat formatter = new SimpleDateFormat ("yyyyMMdd", java.util.Locale.KOREA);
		java.util.Date currentTime = new java.util.Date();
		return formatter.format(currentTime);
	}

	/**
	 * 현재시간을 HHmmss 형태로 반환받는다.
	 *
	 * @return HHmmss 형태로 시간을 반환한다.
	 */
	public static String getShortTimeString() {
		SimpleDateFormat formatter = new SimpleDateFormat ("HHmmss", java.util.Locale.KOREA);
		java.util.Date currentTime = new java.util.Date();
		return formatter.format(currentTime);
	}

	/**
	 * 현재 TIMESTAMP를 "yyyy-MM-dd-HH:mm:ss:SSS" 형태로 반환받는다.
	 *
	 * @return "yyyy-MM-dd-HH:mm:ss:SSS" 형태로 시간을 반환한다.
	 */
	public static String getTimeStampString() {
		SimpleDateFormat formatter = new SimpleDateFormat ("yyyy-MM-dd-HH:mm:ss:SSS", java.util.Locale.KOREA);
		java.util.Date currentTime = new java.util.Date();
		return formatter.format(currentTime);
	}

    /**
     * 현재 TIMESTAMP를 "HH:mm:ss" 형태로 반환받는다.
     *
     * @return "HH:mm:ss" 형태로 시간을 반환한다.
     */
    public static String getTimeString() {
		SimpleDateFormat formatter = new SimpleDateFormat ("HH:mm:ss", java.util.Locale.KOREA);
		java.util.Date currentTime = new java.util.Date();
		return formatter.format(currentTime);
    }

	/**
	 * 인자 값의 날짜에 대한 요일을 int 형태로 반환한다.
	 *
	 * @param date yyyyMMdd 형태의 String
	 * @return 요일 반환
	 */
	public static int whichDay(String date) throws ParseException {
		return whichDay(date, "yyyyMMdd");
	}

    /**
     * 인자 값의 날짜에 대한 요일을 int 형태로 반환한다.
     *
     * @param date yyyyMMdd 형태의 String
     * @param format 해당 format의 형태의의 날자 String
     * @return int 형태로 반환하여 준다.
     */
    public static int whichDay(String date, String format) throws ParseException {
		SimpleDateFormat formatter = new SimpleDateFormat(format, java.util.Locale.KOREA);
		// check() rejects rolled-over dates first, so ts always matches the input text.
		Date ts = DateUtil.check(date, format);
		Calendar cal = formatter.getCalendar();
		cal.setTime(ts);
		// Calendar.DAY_OF_WEEK runs from 1 (Sunday) to 7 (Saturday).
		return cal.get(Calendar.DAY_OF_WEEK);
    }

	/**
	 * 인자 값의 두날짜 사이의 날자값을 구한다.
	 *
	 * @param d1 기준일
	 * @param d2 비교일
	 * @return 두날짜 사이의 날자값을 int 형태로 변환
	 */
	public static int daysBetween(String d1, String d2) throws ParseException {
	    return daysBetween(d1, d2, "yyyyMMdd");
	}

    /**
     * 인자 값의 두날짜 사이의 날자값을 구한다.
     *
     * @param d1 기준일
     * @param d2 비교일
     * @param format day format
     * @return 두날짜 사이의 날자값을 int 형태로 변환
     */
    public static int daysBetween(String d1, String d2, String format) throws ParseException {
	    return daysBetween(check(d1, format),check(d2, format));
	}

	/**
	 * 두날짜 사이의 날자값을 구한다.
	 *
	 * @param d1 기준일
	 * @param d2 비교일
	 * @return 두날짜 사이의 날짜를 int 형태로 반환하여 준다.
	 */
 	public static int daysBetween(Date d1, Date d2) {
	    // The result is d1 minus d2 on the local clock, so it is positive when d1 is later and a
	    // daylight-saving change does not cost a day. Partial days are truncated toward zero. For
	    // example, d1 = 20240310 and d2 = 20240301 give 9.
	    return (int)((d1.getTime() + TimeZone.getDefault().getOffset(d1.getTime()) - d2.getTime() - TimeZone.getDefault().getOffset(d2.getTime()))/(24*3600*1000));
    }

	/**
	 * 두날짜 사이의 연수(일수 / 365)를 구한다.
	 *
	 * @param d1 기준일
	 * @param d2 비교일
	 * @return 입력 된 날짜 사이의 연수
	 */
	public static int ageBetween(String d1, String d2) throws ParseException {
	    return ageBetween(d1, d2, "yyyyMMdd");
	}

    /**
     * 두날짜 사이의 연수(일수 / 365)를 구한다.
     *
     * @param d1 기준일
     * @param d2 비교일
     * @param format day format
     * @return 입력 된 날짜 사이의 연수
     */
    public static int ageBetween(String d1, String d2, String format) throws ParseException {
	    // Whole years as days / 365, truncated, with the sign of d1 - d2. For example, 730 days
	    // give 2 and 729 days give 1.
	    return daysBetween(d1,d2,format)/365;
	}

    /**
     * 기준 날자에 원하는 일수만큼 더한 날짜를 구한다.
     *
     * @param d 기준일
     * @param diff 더할 일수
     * @return - yyyyMMdd
     */
    public static String addDays(String d, int diff) throws ParseException {
	    return addDays(d, diff, "yyyyMMdd");
	}


    /**
     * 기준 날자를 기준으로 원하는 차이값만큼의 날짜를 format 포멧으로 반환
     *
     * @param  d 기준일자
     * @param  diff 더할 일수
     * @param  format 포멧값
     * @return 기준일자의 차이 만큼 더하여 준 - 날자
     */
    public static String addDays(String d, int diff, String format) throws ParseException {
	    long MILLIS_OF_DAY = 24 *3600*1000;
	    SimpleDateFormat formatter = new SimpleDateFormat(format, java.util.Locale.KOREA);
	    Date ts = check(d, format);
	    // Adds fixed 24-hour blocks of milliseconds rather than calendar days. The cast to long
	    // keeps diff * MILLIS_OF_DAY from overflowing int for large diff.
	    ts.setTime(ts.getTime()+((long)diff)*MILLIS_OF_DAY );
	    return formatter.format(ts);
	}


    /**
     * 기준 날자를 기준으로 원하는 개월수만큼 더함
     *
     * @param  d      기준 날짜
     * @param  diff   차이 (개월)
     * @return yyyyMMdd
     */
    public static String addMonths(String d, int diff) throws Exception {
	    return addMonths(d, diff, "yyyyMMdd");
	}

	/**
	 * 기준 날자를 기준으로 원하는 개월수만큼 더함
	 *
	 * @param  d      기준 날짜
	 * @param  diff   차이 (개월)
	 * @param  format 포멧
	 * @return format
	 */
	public static String addMonths(String d, int diff, String format) throws Exception {
		SimpleDateFormat formatter = new SimpleDateFormat(format, java.util.Locale.KOREA);
	    Date ts = check(d, format);
	    SimpleDateFormat yf = new SimpleDateFormat("yyyy", java.util.Locale.KOREA);
	    SimpleDateFormat mf = new SimpleDateFormat("MM", java.util.Locale.KOREA);
	    SimpleDateFormat df = new SimpleDateFormat("dd", java.util.Locale.KOREA);
	    int y= Integer.parseInt(yf.format(ts));
	    int m= Integer.parseInt(mf.format(ts));
	    int day  = Integer.parseInt(df.format(ts));
	    // Carry whole years so that tempm ends in 1..12. For example, m = 11 with diff = 3 gives
	    // tempm 2 and y + 1; m = 2 with diff = -3 gives tempm 11 and y - 1.
	    int tempm = m + diff;
	    if (diff > 0) {
		while(tempm > 12) {
		    tempm -= 12;
		    y += 1;
		}
	    } else {
		while(tempm <= 0){
		    tempm += 12;
		    y -= 1;
		}
	    }

		DecimalFormat year = new DecimalFormat("0000");
		DecimalFormat month = new DecimalFormat("00");
		String newDate = String.valueOf(year.format(y));
		newDate +=  month.format(tempm);
		newDate += month.format(day);
		Date lastDate;
		try {
			// The rebuilt string is always yyyyMMdd, whatever format is. A day that does not exist
			// in the target month is clamped to the last day, so 20240131 + 1 month gives
			// 20240229.
			lastDate = check(newDate);
		} catch (ParseException e) {
			// 해당 월에 없는 일자면 그 달의 마지막 날로 맞춘다
			day = lastDay(y, tempm);
			lastDate = check("" + year.format(y) +  month.format(tempm) + month.format(day));
		}

		return formatter.format(lastDate);
	}


    /**
     * 기준 날자를 기준으로 원하는 연수만큼 더함 (1년 = 366일)
     *
     * @param  d       기준 날짜
     * @param  diff    차이 (년)
     * @return yyyyMMdd 날자를 반환
     */
    public static String addYears(String d, int diff) throws ParseException {
	    return addYears(d, diff, "yyyyMMdd");
    }

	/**
	 * 기준 날자를 기준으로 원하는 연수만큼 더함 (1년 = 366일)
	 *
	 * @param  d       기준 날짜
	 * @param  diff    차이 (년)
	 * @param  format  포멧
	 * @return 입력 된 format 방식대로 날짜를 반환
	 */
	public static String addYears(String d, int diff, String format) throws ParseException {
		// A year is counted as 366 days. From 20230101 a diff of 1 gives 20240102, and from
		// 20240101 it gives 20250101.
		long MILLIS_OF_YEAR = 366L * 24 * 3600 * 1000;
	    SimpleDateFormat formatter = new SimpleDateFormat(format, java.util.Locale.KOREA);
	    Date ts = check(d, format);
	    ts.setTime(ts.getTime() + ((long)diff) * MILLIS_OF_YEAR);
	    return formatter.format(ts);
	}


    /**
     * 두 날짜 사이의 개월 수를 구한다.
     *
     * @param  d1      기준 날짜
     * @param  d2      비교 날짜
     * @return 두날자사이의 간격
     */
    public static int monthsBetween(String d1, String d2) throws ParseException {
	    return monthsBetween(d1, d2, "yyyyMMdd");
	}


    /**
     * 두 날짜 사이의 개월 수를 구한다.
     *
     * @param  d1      기준 날짜
     * @param  d2      비교 날짜
     * @param  format  날짜 포멧
     * @return 두 날짜사이의 간격반환 format 날짜대로
     */
    public static int monthsBetween(String d1, String d2, String format) throws ParseException {
    	Date t1 = check(d1, format);
	    Date t2 = check(d2, format);
	    int addMonth = 0;
	    // Equal dates return 0 before any field arithmetic.
	    if (t1.compareTo(t2) == 0) return 0;
	    SimpleDateFormat yf = new SimpleDateFormat("yyyy", java.util.Locale.KOREA);
	    SimpleDateFormat mf = new SimpleDateFormat("MM", java.util.Locale.KOREA);
	    SimpleDateFormat df = new SimpleDateFormat("dd", java.util.Locale.KOREA);
	    int y1= Integer.parseInt(yf.format(t1));
	    int m1= Integer.parseInt(mf.format(t1));
	    int y2= Integer.parseInt(yf.format(t2));
	    int m2= Integer.parseInt(mf.format(t2));
	    int d1d = Integer.parseInt(df.format(t1));
	    int d2d = Integer.parseInt(df.format(t2));
	    int diff = (y2 - y1) * 12 + (m2 - m1);
	    // One month is added only when d2's day of month is greater than d1's, using the sign of
	    // compareTo. For example, 20240115 to 20240320 gives 2 + 1 = 3.
	    if ((d2d - d1d) > 0) addMonth += t2.compareTo(t1);
	    return diff + addMonth;
	}

	/**
	 * yyyyMMdd 형식의 문자열의 달의 마지막 날을 반환한다.
	 *
	 * @param  d1      기준일자
	 * @return yyyyMMdd- 마즈막 달의 마지막일
	 */
	public static String lastDayOfMonth(String d1) throws ParseException {
	    return lastDayOfMonth(d1,"yyyyMMdd");
	}


    /**
     * format 형식의 문자열의 달의 마지막 날을 반환한다.
     *
     * @param  d1      기준날짜
     * @param  format  포멧
     * @return 마지막일
     */
    public static String lastDayOfMonth(String d1, String format) throws ParseException {
	    SimpleDateFormat formatter = new SimpleDateFormat(format, java.util.Locale.KOREA);
	    Date t1 = check(d1, format);
	    SimpleDateFormat yf = new SimpleDateFormat("yyyy", java.util.Locale.KOREA);
	    SimpleDateFormat mf = new SimpleDateFormat("MM", java.util.Locale.KOREA);
	    int y1= Integer.parseInt(yf.format(t1));
	    int m1= Integer.parseInt(mf.format(t1));
	    int lastDay = lastDay(y1,m1);
	    DecimalFormat year = new DecimalFormat("0000");
		DecimalFormat month = new DecimalFormat("00");
		// This rebuilds the date on the last day of the same month in yyyyMMdd form and
		// re-validates it through check().
		t1 = check("" + year.format(y1) +  month.format(m1) + month.format(lastDay));
	    return formatter.format(t1);
	}

	/**
	 * 해당 년월의 마지막 일을 반환한다.
	 *
	 * @param  y	년
	 * @param  m    월
	 * @return 해당 월의 마지막 일
	 */
	private static int lastDay(int y, int m) throws ParseException {
	    // Months with 31 days. February follows the Gregorian leap rule, and every other month has
	    // 30.
	    if ((m == 1)||(m == 3)||(m == 5)||(m == 10)||(m == 12)||(m == 7)||(m == 8)) {
	        return 31;
		} else if (m == 2 ){
	        // Leap when divisible by 4 but not by 100, or when divisible by 400. So 1900 gives 28
	        // and 2000 gives 29.
	        return (((y % 4 == 0) && (y % 100 != 0 ) || (y % 400 == 0))? 29: 28);
	    }
	    return 30;
	}

	
	public static String format(long date, String format) {
		return format(new Date(date), format);
	}

	public static String format(java.util.Date date, Locale local) {
		String pattern = "";
		// LONG style date only, with no time of day. The wording depends on the given locale.
		DateFormat df = DateFormat.getDateInstance(DateFormat.LONG, local);
		pattern = df.format(date);
		return pattern;
	}

	public static String format(java.util.Date date, String format) {
		SimpleDateFormat formatter = new SimpleDateFormat(format);
		return formatter.format(date);
	}

	public static String format(java.util.Calendar calendar, String format) {
		return format(calendar.getTime(), format);
	}

	public static String format(String date, String fromformat, String toformat) {
		return format(parseDate(date, fromformat), toformat);
	}

	public static String currdate(String format) {
		return format(Calendar.getInstance(), format);
	}

	public static java.util.Date parseDate(String v, String format) {
		SimpleDateFormat sdf = new SimpleDateFormat(format);
		// Returns null when v does not match the format.
		java.util.Date date = sdf.parse(v, new ParsePosition(0));

		return date;
	}

	public static Calendar parseCalendar(String v, String format) {
		Calendar retCalendar = Calendar.getInstance();
		SimpleDateFormat sdf = new SimpleDateFormat(format);
		// v must match the format. setTime is given whatever parse returns.
		java.util.Date date = sdf.parse(v, new ParsePosition(0));

		retCalendar.setTime(date);

		return retCalendar;
	}

	/**
	 * @param t
	 *            : 'y','M','h','m','s','d : 년,월,일,시,분,초
	 * @param c1 기준 Calendar
	 * @param c2 비교 Calendar
	 * @return c2 - c1 의 t 단위 차이
	 */
	public static int dateDiff(char t, Calendar c1, Calendar c2) {
		char dDifference;
		int retval = 0;

		// Any unit character other than y, M, h, m or s counts as days.
		dDifference = 'd';
		if (t == 'y')
			dDifference = 'y';
		else if (t == 'M')
			dDifference = 'M';
		else if (t == 'h')
			dDifference = 'h';
		else if (t == 'm')
			dDifference = 'm';
		else if (t == 's')
			dDifference = 's';

		// 'y' compares only the year fields, so Dec 31 to the next Jan 1 gives 1.
		retval = c2.get(Calendar.YEAR) - c1.get(Calendar.YEAR);
		if (dDifference == 'y')
			return retval;

		// 'M' compares year and month fields only, ignoring the day. For example, Jan 31 to Feb 1
		// gives 1.
		retval = retval * 12 + (c2.get(Calendar.MONTH) - c1.get(Calendar.MONTH));
		if (dDifference == 'M')
			return retval;

		// h, m, s and day units use elapsed milliseconds c2 - c1, truncated toward zero. For
		// example, 47 hours give 1 day.
		Long longval = (c2.getTime().getTime() - c1.getTime().getTime());
		if (dDifference == 'h')
			retval = (int) (longval / (1000 * 60 * 60));
		else if (dDifference == 'm')
			retval = (int) (longval / (1000 * 60));
		else if (dDifference == 's')
			retval = (int) (longval / (1000));
		else
			retval = (int) (longval / (1000 * 60 * 60 * 24));

		return retval;
	}

	public static int dateDiff(char dif, java.util.Date d1, java.util.Date d2) {
		Calendar c1 = Calendar.getInstance();
		c1.setTime(d1);

		Calendar c2 = Calendar.getInstance();
		c2.setTime(d2);

		return dateDiff(dif, c1, c2);
	}

	public static int dateDiff(char dif, String c1, String form, String c2, String form2) {
		Calendar r1 = parseCalendar(c1, form);
		Calendar r2 = parseCalendar(c2, form2);

		return dateDiff(dif, r1, r2);
	}

	public static int dateDiff(char dif, String c1, String c2, String form) {
		Calendar r1 = parseCalendar(c1, form);

		Calendar r2 = parseCalendar(c2, form);

		return dateDiff(dif, r1, r2);
	}

	public static int dDay(char dif, Calendar c1) {
		// Measures from now to c1, so the result is positive when c1 is in the future.
		return dateDiff(dif, Calendar.getInstance(), c1);
	}

	public static int dDay(char dif, java.util.Date c1) {
		Calendar r1 = Calendar.getInstance();
		r1.setTime(c1);

		return dDay(dif, r1);
	}

	public static int dDay(char dif, String c1, String form) {
		Calendar r1 = parseCalendar(c1, form);
		return dDay(dif, r1);
	}

	public static Calendar dateAdd(char t, int n, Calendar c1) {
		char dDifference;
		// Any unit character other than y, M, h, m or s adds days.
		dDifference = 'd';
		if (t == 'y')
			dDifference = 'y';
		else if (t == 'M')
			dDifference = 'M';
		else if (t == 'h')
			dDifference = 'h';
		else if (t == 'm')
			dDifference = 'm';
		else if (t == 's')
			dDifference = 's';

		if (dDifference == 'y')
			c1.add(Calendar.YEAR, n);
		else if (dDifference == 'M')
			c1.add(Calendar.MONTH, n);
		else if (dDifference == 'h')
			c1.add(Calendar.HOUR_OF_DAY, n);
		else if (dDifference == 'm')
			c1.add(Calendar.MINUTE, n);
		else if (dDifference == 's')
			c1.add(Calendar.SECOND, n);
		else
			c1.add(Calendar.DAY_OF_MONTH, n);

		// The passed Calendar is changed in place and returned. Callers that need the original
		// must pass a copy.
		return c1;
	}

	public static java.util.Date dateAdd(char dif, int n, java.util.Date c1) {
		Calendar r1 = Calendar.getInstance();
		r1.setTime(c1);

		return dateAdd(dif, n, r1).getTime();
	}

	public static String dateAdd(char dif, int n, String c1, String form) {
		return format(dateAdd(dif, n, parseCalendar(c1, form)), form);
	}

	public static int getMonthlyDayCount(int year, int month) {
		// Months 4, 6, 9 and 11 have 30 days, February 28 or 29 by isYunYear, and all others 31.
		return (month == 4 || month == 6 || month == 9 || month == 11) ? 30 : (month != 2) ? 31
				: ((isYunYear(year)) ? 29 : 28);
	}

	/** @return 潤年 True ... */
	public static boolean isYunYear(int year) {
		if (year % 4 == 0 && (year % 100 != 0 || year % 400 == 0))
			return true;
		return false;
	}

	/**
	 * 입력받은 문자열화 코드값에 따라 날짜 포맷을 변환한다. MMDDYYYY: MMddyyyy -> MM-dd-yyyy,
	 * MMYYYY: MMyyyy -> MM-yyyy, 그 외: yyyy
	 */
	public static String dateFormatChange(String date, String formatCode) {
		String sourcePattern;
		String targetPattern;

		// formatCode must not be null. An unmatched code parses and prints the year only.
		if (formatCode.equals("MMDDYYYY")) {
			sourcePattern = "MMddyyyy";
			targetPattern = "MM-dd-yyyy";
		} else if (formatCode.equals("MMYYYY")) {
			sourcePattern = "MMyyyy";
			targetPattern = "MM-yyyy";
		} else {
			sourcePattern = "yyyy";
			targetPattern = "yyyy";
		}

		String str = date2String(string2Date(date, sourcePattern), targetPattern);

		return str;
	}

	/**
	 * date1가 date2보다 이후의 날짜인지 비교
	 * 
	 * @param date1 yyyyMMdd 형식의 날짜
	 * @param date2 yyyyMMdd 형식의 날짜
	 * @return date1이 date2보다 이후이면 true
	 */
	public static boolean dateAfter(String date1, String date2) {
		Calendar calendar1 = parseCalendar(date1, "yyyyMMdd");
		Calendar calendar2 = parseCalendar(date2, "yyyyMMdd");
		// Strictly after, so equal dates give false.
		return calendar1.after(calendar2);
	}

	public static Date getTomorrowDate(Date date) {
		Calendar cal = Calendar.getInstance();
		cal.setTime(date);
		// Adding to DAY_OF_YEAR carries into the next year, so Dec 31 gives Jan 1.
		cal.add(Calendar.DAY_OF_YEAR, 1);
		return cal.getTime();

	}

	// ***********************************/
	// * Expiry Month Field UTIL *
	// ***********************************/

	/**
	 * yyMM 형식의 카드 유효기간을 Date 형식으로 변환함
	 * 
	 * @param strExpiryDateYYMM
	 *            String 유효년월 (yyMM)
	 * @return Date 유효년월의 마지막 날 마지막 시각
	 * @see #expiryDateYYMMToYYMMDD(String)
	 */
	public static Date expiryDateYYMMToDate(String strExpiryDateYYMM) {
		SimpleDateFormat sdf = new SimpleDateFormat("yyMM");
		Date date;
		try {
			// A two-digit yy is placed within 80 years before and 20 years after the time the
			// formatter was created.
			date = sdf.parse(strExpiryDateYYMM);
			Calendar cal = Calendar.getInstance();
			cal.setTime(date);
			// The day is reset to 1 before taking the month's actual maximum, so the maximum is
			// read for the parsed month.
			cal.set(Calendar.DAY_OF_MONTH, 1);
			cal.set(Calendar.DAY_OF_MONTH, cal.getActualMaximum(Calendar.DAY_OF_MONTH));
			// Moves to 23:59:59 on the last day. For example, "2402" gives 2024-02-29 23:59:59.
			cal.set(Calendar.HOUR_OF_DAY, cal.getActualMaximum(Calendar.HOUR_OF_DAY));
			cal.set(Calendar.MINUTE, cal.getActualMaximum(Calendar.MINUTE));
			cal.set(Calendar.SECOND, cal.getActualMaximum(Calendar.SECOND));
			Date retDate = cal.getTime();
			// The lenient parse accepts a month like 13 by rolling it into the next year. The
			// round-trip comparison rejects that input.
			if (!sdf.format(retDate).equals(strExpiryDateYYMM)) {
				throw new RuntimeException("Date format is invalid");
			} else {
				return retDate;
			}
		} catch (ParseException e) {
			throw new RuntimeException(e);
		}
	}
	
	/**
	 * yyyyMMdd 형식의 문자열을 Date 형식으로 변환함
	 * 
	 * @param stringDate yyyyMMdd 형식의 문자열
	 * @return 변환된 Date
	 */
	public static Date stringYYYYMMDDToDate(String stringDate) {
		SimpleDateFormat sdf = new SimpleDateFormat("yyyyMMdd");
		try {
			// The parse is lenient and has no round-trip check, so an out-of-range day such as
			// 20240230 rolls into the next month.
			return sdf.parse(stringDate);
		} catch (ParseException e) {
			throw new RuntimeException(e);
		}
	}

	/**
	 * Date 형식의 카드 유효기간을 String 형식(yyMM)으로 변환함
	 * 
	 * @param date 유효기간
	 * @return yyMM 형식의 문자열
	 */
	public static String dateToStringYYMM(Date date) {
		SimpleDateFormat sdf = new SimpleDateFormat("yyMM");
		return sdf.format(date);
	}

	/**
	 * Date 형식의 카드 유효기간을 String 형식(yyMMdd)으로 변환함
	 * 
	 * @param date 유효기간
	 * @return yyMMdd 형식의 문자열
	 */
	public static String dateToStringYYMMDD(Date date) {
		SimpleDateFormat sdf = new SimpleDateFormat("yyMMdd");
		return sdf.format(date);
	}
	
	/**
	 * Date 형식의 카드 유효기간을 String 형식(yyyyMMdd)으로 변환함
	 * 
	 * @param date 유효기간
	 * @return yyyyMMdd 형식의 문자열
	 */
	public static String dateToStringYYYYMMDD(Date date) {
		SimpleDateFormat sdf = new SimpleDateFormat("yyyyMMdd");
		return sdf.format(date);
	}

	/**
	 * yyMM 형식의 카드 유효기간을 yyMMdd 형식으로 변환함
	 * 
	 * @param strExpiryDateYYMM
	 *            String 유효년월 (yyMM)
	 * @return String 유효년월일 (yyMMdd)
	 * @see #expiryDateYYMMToDate(String)
	 */
	public static String expiryDateYYMMToYYMMDD(String strExpiryDateYYMM) {
		return dateToStringYYMMDD(expiryDateYYMMToDate(strExpiryDateYYMM));
	}

	// TEST
	public static void main(String[] args) {
		System.out.println(DateUtil.isValid("20160731000000", "yyyyMMddHHmmss"));
	}
}
