package com.sellara.http;

/**
 * 资源引用类，主要引用了 R.drawable.ic_launcher、R.string.app_name、R.style.AppBaseTheme、R.style.AppTheme
 *
 */
public final class R {
	/**
	 * R.drawable 类主要是主程序‘drawable’路径下的R资源
	 *
	 */
	public static final class drawable {

		public static final int ic_launcher = 0x7f020018;
	}

	/**
	 * R.string 类主要是主程序‘values’路径下的R资源
	 *
	 */
	public static final class string {

		public static final int app_name = 0x7f060000;
	}

	/**
	 * R.style 类主要是主程序的样式资源
	 *
	 */
	public static final class style {

		public static final int AppBaseTheme = 0x7f070000;

		public static final int AppTheme = 0x7f070001;
	}

}
