/*
 * Static helpers for empty checks, phone and ID-number formats, ID-number parsing, substring
 * positions, image URLs in HTML-like text, date formatting and money display. The date methods
 * build a new SimpleDateFormat on each call and use the default time zone and locale. getBirthday
 * relies on isValid and the FIFTEEN_ID_CARD/EIGHTEEN_ID_CARD lengths; the other methods work
 * independently.
 */
package com.obtatix.zhuangjiacrm.utils;

import android.content.Context;
import android.text.TextUtils;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class StringUtils {

	/**
	 * 判断指定字符在指定文本中出现的位置
	 * 
	 * @param allText
	 * @param text
	 * @return
	 */
	public static List<Integer> getStrPositon(String allText, String text) {
		// Occurrences do not overlap because each search resumes after the previous match, so
		// "aaaa" with "aa" gives [0, 2]; the first index is also printed to standard output.
		int index = allText.indexOf(text);
		System.out.println("a:" + index);
		List<Integer> integers = new ArrayList<Integer>();
		if (index != -1) {
			integers.add(index);
			while (index != -1) {
				index = allText.indexOf(text, index + text.length());
				if (index != -1) {
					integers.add(index);
				}
			}
		}

		return integers;
	}

	/** 比较两个时间 如果t1>t2 返回true 否则返回false 相等也为false */
	public static boolean tiem(String t1, String t2) throws ParseException {
		// Both values must be yyyy-MM-dd or ParseException is thrown; the result is true only when
		// t1 is at least one whole hour after t2, which with date-only values means a later day.
		SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd");
		Date d1 = simpleDateFormat.parse(t1);
		Date d2 = simpleDateFormat.parse(t2);
		long seconds = (d1.getTime() - d2.getTime()) / 1000;
		boolean istime;
		if (seconds / 60 / 60 > 0) {
			istime = true;
		} else {
			istime = false;
		}
		return istime;
	}

	// 去除字符串中 "镇" 之后到 "村" 为止的部分
	public static String setName(String name) {
		// The lazy match stops at the first 村 after 镇, e.g. "A镇B村C" removes "B村" but keeps "镇",
		// giving "A镇C"; only the first match is searched, but replace removes every copy of that
		// piece.
		Pattern p = Pattern.compile("镇.+?村");

		Matcher m = p.matcher(name);
		if (m.find()) {
			String s = name.substring(m.start() + 1, m.end());
			name = name.replace(s, "");
		}
		return name;
	}

	public static double convertToDouble(String num, double defaultValue) {

		double doubleval = defaultValue;

		// Null, empty or unparsable input keeps defaultValue.
		if (!TextUtils.isEmpty(num)) {
			try {
				doubleval = Double.parseDouble(num);
			} catch (Exception e) {
			}
		}
		return doubleval;

	}

	/**
	 * 判断字符串是否为空
	 * 
	 * @param str
	 * @return
	 */
	public static final boolean checkStringEmpty(String str) {
		// Null, "" and the literal text "null" count as empty; whitespace counts as non-empty.
		if (str == null || TextUtils.isEmpty(str) || str.equals(null)) {
			return true;
		} else {
			if (str.equals("null")) {
				return true;
			}
		}
		return false;
	}

	/**
	 * 截取出生日期、年龄、性别的公共方法
	 * 
	 * @param idCardNo
	 */
	public static Map<String, String> getBirthdayAgeSex(String idCardNo) {
		Map<String, String> resultMap = null;
		String years = "";
		String months = "";
		String days = "";
		String birthday = "";
		String age = "";
		String sex = "";
		boolean flag = true;
		int nowYear = Calendar.getInstance().get(Calendar.YEAR);
		char[] number = idCardNo.toCharArray();
		// flag holds whether the previously checked character was a digit; a non-digit returns an
		// empty map on the next pass, but one in the last checked position (the 18th character is
		// never checked) leaves flag false and yields a map of three empty strings, as do other
		// lengths.
		if (number.length == 15) {
			for (int x = 0; x < number.length; x++) {
				if (!flag)
					return new HashMap<String, String>();
				flag = Character.isDigit(number[x]);
			}
		} else if (number.length == 18) {
			for (int x = 0; x < number.length - 1; x++) {
				if (!flag)
					return new HashMap<String, String>();
				flag = Character.isDigit(number[x]);
			}
		}
		if (flag && idCardNo.length() == 15) {
			// A 15-digit number holds a two-digit year at 6-7, month at 8-9 and day at 10-11, so
			// "19" is prefixed; the last three digits decide sex, even giving "0" and odd "1".
			years = idCardNo.substring(6, 8);
			months = idCardNo.substring(8, 10);
			days = idCardNo.substring(10, 12);
			birthday = "19" + years + "-" + months + "-" + days;
			String sexes = idCardNo.substring(idCardNo.length() - 3,
					idCardNo.length());
			int sexNum = Integer.parseInt(sexes);
			if (sexNum % 2 == 0) {
				sex = "0";
			} else {
				sex = "1";
			}
			// Age is the current calendar year minus the birth year; month and day are ignored.
			age = nowYear - Integer.parseInt("19" + years) + "";
		} else if (flag && idCardNo.length() == 18) {
			// An 18-digit number holds a four-digit year at 6-9, month at 10-11 and day at 12-13;
			// sex comes from digits 14-16, skipping the final check character.
			years = idCardNo.substring(6, 10);
			months = idCardNo.substring(10, 12);
			days = idCardNo.substring(12, 14);
			birthday = years + "-" + months + "-" + days;
			String sexes = idCardNo.substring(idCardNo.length() - 4,
					idCardNo.length() - 1);
			int sexNum = Integer.parseInt(sexes);
			if (sexNum % 2 == 0) {
				sex = "0";
			} else {
				sex = "1";
			}
			age = nowYear - Integer.parseInt(idCardNo.substring(6, 10)) + "";
		}
		resultMap = new HashMap<String, String>();
		resultMap.put("birthday", birthday);
		resultMap.put("age", age);
		resultMap.put("sex", sex);
		return resultMap;
	}

	private static final Integer FIFTEEN_ID_CARD = 15;
	private static final Integer EIGHTEEN_ID_CARD = 18;

	/**
	 * 截取出生日期的公共方法 return %年%月%日
	 * 
	 * @param IDCard
	 */
	public static String getBirthday(String IDCard) {
		String birthday = "";

		String year = "";
		String month = "";
		String day = "";

		// isValid checks length only, so any 15- or 18-character string is sliced; other lengths
		// return "" and null throws.
		if (StringUtils.isValid(IDCard)) {
			if (IDCard.length() == FIFTEEN_ID_CARD) {
				year = "19" + IDCard.substring(6, 8);
				month = IDCard.substring(8, 10);
				day = IDCard.substring(10, 12);
			} else if (IDCard.length() == EIGHTEEN_ID_CARD) {
				// These chained substrings take the same slices as (6,10), (10,12) and (12,14).
				year = IDCard.substring(6).substring(0, 4);
				month = IDCard.substring(10).substring(0, 2);
				day = IDCard.substring(12).substring(0, 2);
			}
			birthday = year + "年" + month + "月" + day + "日";
		}
		return birthday;
	}

	/**
	 * isValid checks that the ID card number has 15 or 18 characters.
	 */
	public static boolean isValid(String id) {
		// Content is not checked, and null throws NullPointerException.
		Boolean validResult = true;
		int len = id.length();

		// 长度合法性
		if (len != FIFTEEN_ID_CARD && len != EIGHTEEN_ID_CARD) {
			validResult = false;
		}
		return validResult;
	}

	/**
	 * Pulls URLs written as src="http....jpg" from HTML-like text, re-appending ".jpg" to each; at
	 * most two are returned.
	 */
	public static List<String> getImageList(String str) {
		List<String> imageUrlList = new ArrayList<String>();// 图片列表
		String content = str;
		int pngIndex;// .jpg
		int srcIndex;// http
		boolean isContain = true;
		while (isContain) {
			srcIndex = content.indexOf("http");
			pngIndex = content.indexOf(".jpg");
			// When either marker is missing the text is cut forward (by three characters if "http"
			// is absent), and the loop continues only while "src=" remains.
			if (srcIndex == -1 || pngIndex == -1) {
				content = content.substring(srcIndex + 4, content.length());
			} else {
				if (pngIndex < srcIndex) {
					content = content.substring(pngIndex + 4, content.length());
				} else {
					// 截取Url（http://）
					// 如果包含两个http，从最后一个src=开始截取
					String firstUrl = content.substring(4, pngIndex);
					// If another "http" appears before ".jpg", the start moves to the last "src="
					// before it; srcIndex + 5 then skips src= plus the opening quote, and only
					// results beginning with "http" are kept.
					if (firstUrl.contains("http")) {
						srcIndex = content.substring(0, pngIndex).lastIndexOf(
								"src=");
					}
					String imageUrl = content.substring(srcIndex + 5, pngIndex);
					if (!TextUtils.isEmpty(imageUrl)
							&& imageUrl.startsWith("http")) {
						imageUrlList.add(imageUrl + ".jpg");
					}
					content = content.substring(pngIndex + 4, content.length());
				}
			}
			if (content.contains("src=")) {
				isContain = true;
			} else {
				isContain = false;
			}
			// Each pass adds at most one URL, so stopping once the size exceeds 1 caps the list at
			// two.
			if (imageUrlList.size() > 1) {
				isContain = false;
			}
		}
		return imageUrlList;
	}

	public static boolean checkCardNum(String cardNum) {

		// The whole string must be 17 digits followed by a digit or X/x; the check digit itself is
		// not verified.
		Pattern pattern = Pattern
				.compile("(^[0-9]{18})|(^[0-9]{17}([0-9]|[X]|[x]))");
		Matcher mc = pattern.matcher(cardNum);
		return mc.matches();
	}

	/*
	 * 匹配手机号
	 */
	public static final boolean checkPhoneNumber(String phone) {
		boolean result = false;
		if (phone != null && phone.length() == 11) {
			// Requires exactly 11 digits with a non-zero first digit; null or other lengths return
			// false before the regex runs.
			Pattern pattern = Pattern.compile("^[1-9][0-9][0-9]\\d{8}$");
			Matcher matcher = pattern.matcher(phone);
			result = matcher.matches();
		}
		return result;

	}

	/*
	 * 获得27 **** **** 8823
	 * 
	 * @param s
	 * 
	 * @param frontNum
	 * 
	 * @param endNum
	 * 
	 * @return
	 */
	public static String replaceString2Star(String s, int frontNum, int endNum) {
		// Keeps frontNum leading and endNum trailing characters and stars the rest, e.g.
		// "1234567890" with 2 and 4 gives "12****7890"; null, blank, negative counts, or counts
		// covering the whole length return s unchanged.
		if (s == null || s.trim().isEmpty())
			return s;
		int len = s.length();
		if (frontNum >= len || frontNum < 0) {
			return s;
		}
		if (endNum >= len || endNum < 0) {
			return s;
		}
		if ((frontNum + endNum) >= len) {
			return s;
		}
		int beginIndex = frontNum;
		int endIndex = len - endNum;
		char[] cardChar = s.toCharArray();
		for (int j = beginIndex; j < endIndex; j++) {
			cardChar[j] = '*';
		}
		return new String(cardChar);
	}

	/**
	 * Epoch milliseconds are formatted in the device's default time zone.
	 */
	public static String timedate(long timelong) {
		Date d = new Date(timelong);
		SimpleDateFormat sf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
		return sf.format(d);

	}

	public static String timedate1(long timelong) {
		Date d = new Date(timelong);
		SimpleDateFormat sf = new SimpleDateFormat("yyyy.MM.dd");
		return sf.format(d);

	}

	public static Integer compareTimedate(long beginTime, long endTime) {
		Date d = new Date(beginTime);
		Date d1 = new Date(endTime);
		SimpleDateFormat sf = new SimpleDateFormat("yyyy.MM.dd");
		String ds = sf.format(d);
		String ds1 = sf.format(d1);
		// Compares day strings, so two times on the same calendar day give 0; zero-padded
		// yyyy.MM.dd sorts like the dates, and the sign of the String.compareTo difference tells
		// which day is earlier.
		return ds.compareTo(ds1);

	}

	public static String timedate(long timelong, String hhmmss) {
		Date d = new Date(timelong);
		SimpleDateFormat sf = new SimpleDateFormat(hhmmss);
		return sf.format(d);

	}

	public static String timedate2(String timeStr) {
		String s = "";
		if (!TextUtils.isEmpty(timeStr)) {
			// Long.valueOf throws NumberFormatException for non-numeric text, while null or empty
			// returns ""; timedate3 to timedate8 behave the same way.
			Long timelong = Long.valueOf(timeStr);
			Date d = new Date(timelong);
			SimpleDateFormat sf = new SimpleDateFormat("yyyy.MM.dd");
			s = sf.format(d);
		}
		return s;

	}

	public static String timedate3(String timeStr) {
		String s = "";
		if (!TextUtils.isEmpty(timeStr)) {
			Long timelong = Long.valueOf(timeStr);
			Date d = new Date(timelong);
			SimpleDateFormat sf = new SimpleDateFormat("yyyy.MM.dd HH:mm:ss");
			s = sf.format(d);
		}
		return s;
	}

	public static String timedate4(String timeStr) {
		String s = "";
		if (!TextUtils.isEmpty(timeStr)) {
			Long timelong = Long.valueOf(timeStr);
			Date d = new Date(timelong);
			SimpleDateFormat sf = new SimpleDateFormat("HH");
			s = sf.format(d);
		}
		return s;
	}

	public static String timedate5(String timeStr) {
		String s = "";
		if (!TextUtils.isEmpty(timeStr)) {
			Long timelong = Long.valueOf(timeStr);
			Date d = new Date(timelong);
			SimpleDateFormat sf = new SimpleDateFormat("yyyy-MM-dd");
			s = sf.format(d);
		}
		return s;
	}

	public static String timedate6(String timeStr) {
		String s = "";
		if (!TextUtils.isEmpty(timeStr)) {
			Long timelong = Long.valueOf(timeStr);
			Date d = new Date(timelong);
			SimpleDateFormat sf = new SimpleDateFormat("dd");
			s = sf.format(d);
		}
		return s;
	}

	public static String timedate8(String timeStr) {
		String s = "";
		if (!TextUtils.isEmpty(timeStr)) {
			Long timelong = Long.valueOf(timeStr);
			Date d = new Date(timelong);
			SimpleDateFormat sf = new SimpleDateFormat("yyyy-MM-dd");
			s = sf.format(d);
		}
		return s;
	}

	/**
	 * 金额保留两位小数, 如 1200.5 → "1200.50"
	 */
	public static String setMoney(Double money) {
		if (money == null) {
			return "0.00";
		}
		// DecimalFormat rounds to two decimals in its default HALF_EVEN mode and adds no grouping
		// separators.
		return new java.text.DecimalFormat("0.00").format(money);
	}

	/**
	 * 判断字符串是否为空
	 */
	public static boolean isEmpty(String str) {
		// Unlike checkStringEmpty, the text "null" is not empty here.
		return str == null || "".equals(str);
	}

	private static SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd");

	public static int dp2px(Context context, float dpValue) {
		final float scale = context.getResources().getDisplayMetrics().density;
		// Adding 0.5 and truncating toward zero, with the sign handled separately, rounds half
		// away from zero: at density 1.5, 3dp gives 5 and -3dp gives -5.
		return dpValue < 0 ? -(int) (-dpValue * scale + 0.5f)
				: (int) (dpValue * scale + 0.5f);
	}

	public static String DoubleToString(Double num) {
		// The amount is always written with two decimal digits, so 12.0 becomes "1200" and the
		// unit table lines up from "分".
		String text = new java.text.DecimalFormat("0.00").format(num).replace(".", "");
		String[] numbers = new String[] { "零", "壹", "贰", "叁", "肆", "伍", "陆",
				"柒", "捌", "玖" };
		String[] d = new String[] { "分", "角", "元", "拾", "佰", "仟", "万", "拾",
				"佰", "仟", "亿" };
		StringBuffer sb = new StringBuffer();
		char[] c = text.toCharArray();
		// Digits are walked from the right so d[idx] pairs each with its unit, and c[i] - 48 turns
		// an ASCII digit into an index. Each piece is appended as unit then digit, and reversing
		// the buffer puts digit before unit from high to low: "1200" gives "壹拾贰元零角零分". The 11-unit
		// table covers at most 11 digits, i.e. amounts below 1000000000 yuan.
		for (int i = c.length - 1, idx = 0; i >= 0; i--) {
			sb.append(d[idx++] + numbers[(c[i] - 48)]);
		}
		return sb.reverse().toString();
	}
}
