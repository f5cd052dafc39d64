package com.renlavio.Jamesrodrigues;

public final class BuildConfig
{
	public static final String APPLICATION_ID = "com.renlavio.Jamesrodrigues";

	// The string values below are assembled at class load from bytes taken out of shifted integers.
	public static final String cat_Activity_banner_ad_unit_id = new Object()
	{
		int value;

		@Override
		public String toString()
		{
			byte[] bytes = new byte[38];
			
			value = -523779310;
			bytes[0] = (byte)(value >>> 17);
			value = 1482319450;
			bytes[1] = (byte)(value >>> 22);
			value = 189866460;
			bytes[2] = (byte)(value >>> 22);
			value = 1431657862;
			bytes[3] = (byte)(value >>> 2);
			value = 1030788506;
			bytes[4] = (byte)(value >>> 16);
			value = -1159666699;
			bytes[5] = (byte)(value >>> 17);
			value = -646978620;
			bytes[6] = (byte)(value >>> 19);
			value = -277996668;
			bytes[7] = (byte)(value >>> 13);
			value = -2024026337;
			bytes[8] = (byte)(value >>> 20);
			value = 743400650;
			bytes[9] = (byte)(value >>> 21);
			value = -1978454774;
			bytes[10] = (byte)(value >>> 8);
			value = 662883857;
			bytes[11] = (byte)(value >>> 6);
			value = -1497615081;
			bytes[12] = (byte)(value >>> 8);
			value = -2117209768;
			bytes[13] = (byte)(value >>> 14);
			value = -868059683;
			bytes[14] = (byte)(value >>> 22);
			value = 1790603586;
			bytes[15] = (byte)(value >>> 9);
			value = 510440971;
			bytes[16] = (byte)(value >>> 17);
			value = 1829975888;
			bytes[17] = (byte)(value >>> 12);
			value = -1599902528;
			bytes[18] = (byte)(value >>> 12);
			value = -1692890926;
			bytes[19] = (byte)(value >>> 23);
			value = -1798444518;
			bytes[20] = (byte)(value >>> 14);
			value = 857730074;
			bytes[21] = (byte)(value >>> 24);
			value = -655939383;
			bytes[22] = (byte)(value >>> 2);
			value = -1462872717;
			bytes[23] = (byte)(value >>> 18);
			value = 738905589;
			bytes[24] = (byte)(value >>> 6);
			value = -1415147695;
			bytes[25] = (byte)(value >>> 13);
			value = -875614099;
			bytes[26] = (byte)(value >>> 8);
			value = 701233609;
			bytes[27] = (byte)(value >>> 14);
			value = 1852244449;
			bytes[28] = (byte)(value >>> 13);
			value = -1734230717;
			bytes[29] = (byte)(value >>> 23);
			value = -1180728735;
			bytes[30] = (byte)(value >>> 19);
			value = 1086944365;
			bytes[31] = (byte)(value >>> 18);
			value = -1064414152;
			bytes[32] = (byte)(value >>> 14);
			value = 411083122;
			bytes[33] = (byte)(value >>> 23);
			value = -1926020931;
			bytes[34] = (byte)(value >>> 16);
			value = 547128187;
			bytes[35] = (byte)(value >>> 4);
			value = -899399960;
			bytes[36] = (byte)(value >>> 17);
			value = 1131256085;
			bytes[37] = (byte)(value >>> 20);
			
			return new String(bytes);
		}
	}.toString();

	public static final String gridview_Activity_banner_ad_unit_id = new Object()
	{
		int value;

		@Override
		public String toString()
		{
			byte[] bytes = new byte[38];
			
			value = 347183258;
			bytes[0] = (byte)(value >>> 15);
			value = -572566334;
			bytes[1] = (byte)(value >>> 1);
			value = 240865073;
			bytes[2] = (byte)(value >>> 17);
			value = -1819546590;
			bytes[3] = (byte)(value >>> 5);
			value = -59983771;
			bytes[4] = (byte)(value >>> 7);
			value = 71418746;
			bytes[5] = (byte)(value >>> 10);
			value = 192385817;
			bytes[6] = (byte)(value >>> 22);
			value = 1846528850;
			bytes[7] = (byte)(value >>> 21);
			value = -1145388611;
			bytes[8] = (byte)(value >>> 15);
			value = 1567147516;
			bytes[9] = (byte)(value >>> 9);
			value = -652294751;
			bytes[10] = (byte)(value >>> 5);
			value = -381886067;
			bytes[11] = (byte)(value >>> 10);
			value = -1353698037;
			bytes[12] = (byte)(value >>> 8);
			value = 1296578352;
			bytes[13] = (byte)(value >>> 8);
			value = 52254409;
			bytes[14] = (byte)(value >>> 20);
			value = 2138774620;
			bytes[15] = (byte)(value >>> 7);
			value = 1236667400;
			bytes[16] = (byte)(value >>> 19);
			value = 429709385;
			bytes[17] = (byte)(value >>> 19);
			value = -1868869721;
			bytes[18] = (byte)(value >>> 15);
			value = -410727827;
			bytes[19] = (byte)(value >>> 1);
			value = 2145788791;
			bytes[20] = (byte)(value >>> 4);
			value = -1942232474;
			bytes[21] = (byte)(value >>> 1);
			value = 574933860;
			bytes[22] = (byte)(value >>> 10);
			value = -1713684376;
			bytes[23] = (byte)(value >>> 23);
			value = -1289275479;
			bytes[24] = (byte)(value >>> 8);
			value = 2017125993;
			bytes[25] = (byte)(value >>> 1);
			value = -1936096129;
			bytes[26] = (byte)(value >>> 11);
			value = -371555970;
			bytes[27] = (byte)(value >>> 3);
			value = 476643558;
			bytes[28] = (byte)(value >>> 23);
			value = -836196783;
			bytes[29] = (byte)(value >>> 22);
			value = -1295615096;
			bytes[30] = (byte)(value >>> 13);
			value = 475495899;
			bytes[31] = (byte)(value >>> 23);
			value = -1176449525;
			bytes[32] = (byte)(value >>> 10);
			value = 1770374303;
			bytes[33] = (byte)(value >>> 19);
			value = 824923558;
			bytes[34] = (byte)(value >>> 24);
			value = 871716398;
			bytes[35] = (byte)(value >>> 24);
			value = -1833474346;
			bytes[36] = (byte)(value >>> 5);
			value = 1838778150;
			bytes[37] = (byte)(value >>> 15);
			
			return new String(bytes);
		}
	}.toString();

	public static final String fav_Activity_banner_ad_unit_id = new Object()
	{
		int value;

		@Override
		public String toString()
		{
			byte[] bytes = new byte[38];
			
			value = -1286812986;
			bytes[0] = (byte)(value >>> 1);
			value = -310073013;
			bytes[1] = (byte)(value >>> 18);
			value = 762168693;
			bytes[2] = (byte)(value >>> 24);
			value = 1816095662;
			bytes[3] = (byte)(value >>> 21);
			value = -1687158137;
			bytes[4] = (byte)(value >>> 16);
			value = -717037330;
			bytes[5] = (byte)(value >>> 9);
			value = -1168421925;
			bytes[6] = (byte)(value >>> 17);
			value = 1697935460;
			bytes[7] = (byte)(value >>> 8);
			value = 1323922752;
			bytes[8] = (byte)(value >>> 8);
			value = -970799620;
			bytes[9] = (byte)(value >>> 20);
			value = -1864737939;
			bytes[10] = (byte)(value >>> 9);
			value = -1412694927;
			bytes[11] = (byte)(value >>> 1);
			value = -41061106;
			bytes[12] = (byte)(value >>> 14);
			value = 1220337433;
			bytes[13] = (byte)(value >>> 10);
			value = -28951265;
			bytes[14] = (byte)(value >>> 13);
			value = -822986710;
			bytes[15] = (byte)(value >>> 8);
			value = 1441602429;
			bytes[16] = (byte)(value >>> 7);
			value = 113124987;
			bytes[17] = (byte)(value >>> 5);
			value = 1187270842;
			bytes[18] = (byte)(value >>> 21);
			value = 453318278;
			bytes[19] = (byte)(value >>> 23);
			value = -420952528;
			bytes[20] = (byte)(value >>> 21);
			value = -499910387;
			bytes[21] = (byte)(value >>> 16);
			value = -1561226408;
			bytes[22] = (byte)(value >>> 11);
			value = 1253861076;
			bytes[23] = (byte)(value >>> 9);
			value = -2051581508;
			bytes[24] = (byte)(value >>> 3);
			value = 436642222;
			bytes[25] = (byte)(value >>> 23);
			value = 829356226;
			bytes[26] = (byte)(value >>> 2);
			value = 1854654106;
			bytes[27] = (byte)(value >>> 14);
			value = 835916362;
			bytes[28] = (byte)(value >>> 12);
			value = -1221800720;
			bytes[29] = (byte)(value >>> 10);
			value = -1672152142;
			bytes[30] = (byte)(value >>> 23);
			value = 912978791;
			bytes[31] = (byte)(value >>> 4);
			value = -1757439783;
			bytes[32] = (byte)(value >>> 7);
			value = -817669013;
			bytes[33] = (byte)(value >>> 1);
			value = -1820092215;
			bytes[34] = (byte)(value >>> 12);
			value = -1740982406;
			bytes[35] = (byte)(value >>> 23);
			value = -485587175;
			bytes[36] = (byte)(value >>> 5);
			value = 958823973;
			bytes[37] = (byte)(value >>> 24);
			
			return new String(bytes);
		}
	}.toString();

	public static final String rate_interstitial = new Object()
	{
		int value;

		@Override
		public String toString()
		{
			byte[] bytes = new byte[38];
			
			value = 760421711;
			bytes[0] = (byte)(value >>> 11);
			value = 1633520852;
			bytes[1] = (byte)(value >>> 24);
			value = -1196144852;
			bytes[2] = (byte)(value >>> 18);
			value = 1099182330;
			bytes[3] = (byte)(value >>> 18);
			value = 1015746071;
			bytes[4] = (byte)(value >>> 5);
			value = 1004275997;
			bytes[5] = (byte)(value >>> 14);
			value = -1137764630;
			bytes[6] = (byte)(value >>> 7);
			value = 920656557;
			bytes[7] = (byte)(value >>> 17);
			value = -289835078;
			bytes[8] = (byte)(value >>> 21);
			value = 824390779;
			bytes[9] = (byte)(value >>> 23);
			value = 1026404784;
			bytes[10] = (byte)(value >>> 16);
			value = 647781738;
			bytes[11] = (byte)(value >>> 15);
			value = 134519481;
			bytes[12] = (byte)(value >>> 7);
			value = -482887066;
			bytes[13] = (byte)(value >>> 16);
			value = 403752761;
			bytes[14] = (byte)(value >>> 10);
			value = -1527658605;
			bytes[15] = (byte)(value >>> 11);
			value = -1200818587;
			bytes[16] = (byte)(value >>> 17);
			value = 1369293001;
			bytes[17] = (byte)(value >>> 19);
			value = -40309543;
			bytes[18] = (byte)(value >>> 2);
			value = -14994112;
			bytes[19] = (byte)(value >>> 15);
			value = -1639915576;
			bytes[20] = (byte)(value >>> 10);
			value = -1950141561;
			bytes[21] = (byte)(value >>> 8);
			value = 586258139;
			bytes[22] = (byte)(value >>> 11);
			value = -700030277;
			bytes[23] = (byte)(value >>> 13);
			value = -93797956;
			bytes[24] = (byte)(value >>> 3);
			value = -335328780;
			bytes[25] = (byte)(value >>> 12);
			value = -75078132;
			bytes[26] = (byte)(value >>> 5);
			value = -81630854;
			bytes[27] = (byte)(value >>> 3);
			value = -1636612751;
			bytes[28] = (byte)(value >>> 17);
			value = 439686040;
			bytes[29] = (byte)(value >>> 4);
			value = 13459757;
			bytes[30] = (byte)(value >>> 14);
			value = -2070116792;
			bytes[31] = (byte)(value >>> 15);
			value = 1362681196;
			bytes[32] = (byte)(value >>> 16);
			value = -1908357264;
			bytes[33] = (byte)(value >>> 10);
			value = 1306388028;
			bytes[34] = (byte)(value >>> 5);
			value = 1664183412;
			bytes[35] = (byte)(value >>> 20);
			value = 835479810;
			bytes[36] = (byte)(value >>> 9);
			value = 428514797;
			bytes[37] = (byte)(value >>> 23);
			
			return new String(bytes);
		}
	}.toString();

	public static final String more_interstitial = new Object()
	{
		int value;

		@Override
		public String toString()
		{
			byte[] bytes = new byte[38];
			
			value = -1913169721;
			bytes[0] = (byte)(value >>> 1);
			value = -2096595040;
			bytes[1] = (byte)(value >>> 19);
			value = -1562881695;
			bytes[2] = (byte)(value >>> 20);
			value = 1151578354;
			bytes[3] = (byte)(value >>> 7);
			value = 1710665216;
			bytes[4] = (byte)(value >>> 5);
			value = -111244861;
			bytes[5] = (byte)(value >>> 2);
			value = -1424422072;
			bytes[6] = (byte)(value >>> 6);
			value = 2054197914;
			bytes[7] = (byte)(value >>> 16);
			value = 988698004;
			bytes[8] = (byte)(value >>> 23);
			value = 56797032;
			bytes[9] = (byte)(value >>> 16);
			value = -1286418230;
			bytes[10] = (byte)(value >>> 12);
			value = 1083236719;
			bytes[11] = (byte)(value >>> 10);
			value = -749419276;
			bytes[12] = (byte)(value >>> 20);
			value = 1306259901;
			bytes[13] = (byte)(value >>> 22);
			value = -1400082608;
			bytes[14] = (byte)(value >>> 14);
			value = -632939404;
			bytes[15] = (byte)(value >>> 7);
			value = 1302250147;
			bytes[16] = (byte)(value >>> 22);
			value = -1969649275;
			bytes[17] = (byte)(value >>> 15);
			value = 2042119011;
			bytes[18] = (byte)(value >>> 4);
			value = 1136649069;
			bytes[19] = (byte)(value >>> 4);
			value = -1596061962;
			bytes[20] = (byte)(value >>> 5);
			value = 867853662;
			bytes[21] = (byte)(value >>> 24);
			value = 1925178149;
			bytes[22] = (byte)(value >>> 4);
			value = 842386642;
			bytes[23] = (byte)(value >>> 6);
			value = 236949614;
			bytes[24] = (byte)(value >>> 1);
			value = -650840804;
			bytes[25] = (byte)(value >>> 16);
			value = 1635279081;
			bytes[26] = (byte)(value >>> 9);
			value = 770411504;
			bytes[27] = (byte)(value >>> 6);
			value = -1538448062;
			bytes[28] = (byte)(value >>> 14);
			value = 2134348868;
			bytes[29] = (byte)(value >>> 16);
			value = 637836311;
			bytes[30] = (byte)(value >>> 21);
			value = 892176103;
			bytes[31] = (byte)(value >>> 5);
			value = -964280502;
			bytes[32] = (byte)(value >>> 21);
			value = 1234224002;
			bytes[33] = (byte)(value >>> 4);
			value = 454708026;
			bytes[34] = (byte)(value >>> 15);
			value = -2060896739;
			bytes[35] = (byte)(value >>> 8);
			value = 1690070357;
			bytes[36] = (byte)(value >>> 9);
			value = 903506035;
			bytes[37] = (byte)(value >>> 24);
			
			return new String(bytes);
		}
	}.toString();

	public static final String load_interstitial = new Object()
	{
		int value;

		@Override
		public String toString()
		{
			byte[] bytes = new byte[38];
			
			value = 1043457063;
			bytes[0] = (byte)(value >>> 15);
			value = -765363772;
			bytes[1] = (byte)(value >>> 16);
			value = -1295298958;
			bytes[2] = (byte)(value >>> 14);
			value = 1972471191;
			bytes[3] = (byte)(value >>> 10);
			value = 818639004;
			bytes[4] = (byte)(value >>> 8);
			value = -1255542047;
			bytes[5] = (byte)(value >>> 1);
			value = 565063148;
			bytes[6] = (byte)(value >>> 8);
			value = 800591639;
			bytes[7] = (byte)(value >>> 15);
			value = -1673597972;
			bytes[8] = (byte)(value >>> 9);
			value = 1464817806;
			bytes[9] = (byte)(value >>> 6);
			value = 1846102376;
			bytes[10] = (byte)(value >>> 3);
			value = 949790439;
			bytes[11] = (byte)(value >>> 24);
			value = -1826181063;
			bytes[12] = (byte)(value >>> 13);
			value = 234542789;
			bytes[13] = (byte)(value >>> 22);
			value = 414452843;
			bytes[14] = (byte)(value >>> 6);
			value = -1258538994;
			bytes[15] = (byte)(value >>> 8);
			value = -1461265284;
			bytes[16] = (byte)(value >>> 13);
			value = -751820256;
			bytes[17] = (byte)(value >>> 20);
			value = -293130131;
			bytes[18] = (byte)(value >>> 1);
			value = 1227414470;
			bytes[19] = (byte)(value >>> 10);
			value = -1648773120;
			bytes[20] = (byte)(value >>> 11);
			value = 1349106078;
			bytes[21] = (byte)(value >>> 3);
			value = -265127135;
			bytes[22] = (byte)(value >>> 16);
			value = -1831966722;
			bytes[23] = (byte)(value >>> 9);
			value = 752851429;
			bytes[24] = (byte)(value >>> 18);
			value = -134612781;
			bytes[25] = (byte)(value >>> 2);
			value = -207206901;
			bytes[26] = (byte)(value >>> 5);
			value = 1584008152;
			bytes[27] = (byte)(value >>> 6);
			value = 1189550750;
			bytes[28] = (byte)(value >>> 7);
			value = 832079495;
			bytes[29] = (byte)(value >>> 24);
			value = -1905884917;
			bytes[30] = (byte)(value >>> 17);
			value = 80499244;
			bytes[31] = (byte)(value >>> 18);
			value = 1202512243;
			bytes[32] = (byte)(value >>> 10);
			value = -768361425;
			bytes[33] = (byte)(value >>> 16);
			value = -1628425838;
			bytes[34] = (byte)(value >>> 3);
			value = -1709696508;
			bytes[35] = (byte)(value >>> 23);
			value = 637640960;
			bytes[36] = (byte)(value >>> 21);
			value = 267701468;
			bytes[37] = (byte)(value >>> 6);
			
			return new String(bytes);
		}
	}.toString();

	public static final String share_interstitial = new Object()
	{
		int value;

		@Override
		public String toString()
		{
			byte[] bytes = new byte[38];
			
			value = 418745447;
			bytes[0] = (byte)(value >>> 22);
			value = -1053194978;
			bytes[1] = (byte)(value >>> 10);
			value = 1000839532;
			bytes[2] = (byte)(value >>> 3);
			value = 1636936918;
			bytes[3] = (byte)(value >>> 24);
			value = 7359746;
			bytes[4] = (byte)(value >>> 16);
			value = 524746861;
			bytes[5] = (byte)(value >>> 12);
			value = -793354413;
			bytes[6] = (byte)(value >>> 18);
			value = 467404379;
			bytes[7] = (byte)(value >>> 14);
			value = -290067407;
			bytes[8] = (byte)(value >>> 21);
			value = 103078040;
			bytes[9] = (byte)(value >>> 20);
			value = -505783691;
			bytes[10] = (byte)(value >>> 9);
			value = -1611028255;
			bytes[11] = (byte)(value >>> 2);
			value = 1278647014;
			bytes[12] = (byte)(value >>> 7);
			value = 1448185338;
			bytes[13] = (byte)(value >>> 6);
			value = -658224379;
			bytes[14] = (byte)(value >>> 18);
			value = 946605175;
			bytes[15] = (byte)(value >>> 24);
			value = 1711253612;
			bytes[16] = (byte)(value >>> 1);
			value = -782889760;
			bytes[17] = (byte)(value >>> 6);
			value = -1508952382;
			bytes[18] = (byte)(value >>> 8);
			value = -1370652467;
			bytes[19] = (byte)(value >>> 14);
			value = -1240606965;
			bytes[20] = (byte)(value >>> 14);
			value = 1717714126;
			bytes[21] = (byte)(value >>> 21);
			value = -1261795391;
			bytes[22] = (byte)(value >>> 18);
			value = 1130047079;
			bytes[23] = (byte)(value >>> 5);
			value = 43766596;
			bytes[24] = (byte)(value >>> 15);
			value = -711394909;
			bytes[25] = (byte)(value >>> 3);
			value = -1944425751;
			bytes[26] = (byte)(value >>> 22);
			value = 325443590;
			bytes[27] = (byte)(value >>> 13);
			value = 819076880;
			bytes[28] = (byte)(value >>> 18);
			value = 1758782288;
			bytes[29] = (byte)(value >>> 10);
			value = 241991285;
			bytes[30] = (byte)(value >>> 22);
			value = -1156258913;
			bytes[31] = (byte)(value >>> 4);
			value = 562353862;
			bytes[32] = (byte)(value >>> 19);
			value = 2120897708;
			bytes[33] = (byte)(value >>> 17);
			value = -1844441674;
			bytes[34] = (byte)(value >>> 6);
			value = 868975642;
			bytes[35] = (byte)(value >>> 24);
			value = -1895264943;
			bytes[36] = (byte)(value >>> 6);
			value = 1305228579;
			bytes[37] = (byte)(value >>> 14);
			
			return new String(bytes);
		}
	}.toString();

	public static final String fav_rate_interstitial = new Object()
	{
		int value;

		@Override
		public String toString()
		{
			byte[] bytes = new byte[38];
			
			value = 473112058;
			bytes[0] = (byte)(value >>> 11);
			value = 203869916;
			bytes[1] = (byte)(value >>> 21);
			value = -1907668133;
			bytes[2] = (byte)(value >>> 14);
			value = 1278568080;
			bytes[3] = (byte)(value >>> 21);
			value = -1759132885;
			bytes[4] = (byte)(value >>> 10);
			value = -451710921;
			bytes[5] = (byte)(value >>> 8);
			value = -2104398346;
			bytes[6] = (byte)(value >>> 11);
			value = 482963624;
			bytes[7] = (byte)(value >>> 8);
			value = -425930518;
			bytes[8] = (byte)(value >>> 1);
			value = -1820126419;
			bytes[9] = (byte)(value >>> 11);
			value = 1686892726;
			bytes[10] = (byte)(value >>> 2);
			value = 242230647;
			bytes[11] = (byte)(value >>> 17);
			value = -2110565103;
			bytes[12] = (byte)(value >>> 12);
			value = 211546322;
			bytes[13] = (byte)(value >>> 15);
			value = 1781619465;
			bytes[14] = (byte)(value >>> 16);
			value = -928958311;
			bytes[15] = (byte)(value >>> 8);
			value = 1286760665;
			bytes[16] = (byte)(value >>> 2);
			value = -166393445;
			bytes[17] = (byte)(value >>> 3);
			value = -1761160164;
			bytes[18] = (byte)(value >>> 13);
			value = 1889482398;
			bytes[19] = (byte)(value >>> 8);
			value = -867583456;
			bytes[20] = (byte)(value >>> 11);
			value = 859382643;
			bytes[21] = (byte)(value >>> 20);
			value = 2026482814;
			bytes[22] = (byte)(value >>> 18);
			value = -2038998133;
			bytes[23] = (byte)(value >>> 21);
			value = 1567677967;
			bytes[24] = (byte)(value >>> 10);
			value = -1704994022;
			bytes[25] = (byte)(value >>> 23);
			value = -1580144249;
			bytes[26] = (byte)(value >>> 3);
			value = 1870853977;
			bytes[27] = (byte)(value >>> 12);
			value = -923574732;
			bytes[28] = (byte)(value >>> 12);
			value = -1595758143;
			bytes[29] = (byte)(value >>> 18);
			value = 420251394;
			bytes[30] = (byte)(value >>> 14);
			value = -556200395;
			bytes[31] = (byte)(value >>> 6);
			value = -1668338339;
			bytes[32] = (byte)(value >>> 23);
			value = -833388033;
			bytes[33] = (byte)(value >>> 22);
			value = -1986472749;
			bytes[34] = (byte)(value >>> 2);
			value = -319592385;
			bytes[35] = (byte)(value >>> 12);
			value = -1459009117;
			bytes[36] = (byte)(value >>> 3);
			value = 447436447;
			bytes[37] = (byte)(value >>> 23);
			
			return new String(bytes);
		}
	}.toString();

	public static final String fav_more_interstitial = new Object()
	{
		int value;

		@Override
		public String toString()
		{
			byte[] bytes = new byte[38];
			
			value = -757374078;
			bytes[0] = (byte)(value >>> 8);
			value = -50723301;
			bytes[1] = (byte)(value >>> 4);
			value = 1390003924;
			bytes[2] = (byte)(value >>> 20);
			value = 1464233154;
			bytes[3] = (byte)(value >>> 1);
			value = -476475878;
			bytes[4] = (byte)(value >>> 5);
			value = -2083208765;
			bytes[5] = (byte)(value >>> 2);
			value = -1429379678;
			bytes[6] = (byte)(value >>> 5);
			value = 298254388;
			bytes[7] = (byte)(value >>> 12);
			value = -936463317;
			bytes[8] = (byte)(value >>> 13);
			value = 826854466;
			bytes[9] = (byte)(value >>> 23);
			value = -1897548942;
			bytes[10] = (byte)(value >>> 13);
			value = 1942139505;
			bytes[11] = (byte)(value >>> 1);
			value = -1871990388;
			bytes[12] = (byte)(value >>> 17);
			value = -327874822;
			bytes[13] = (byte)(value >>> 5);
			value = -1425248778;
			bytes[14] = (byte)(value >>> 14);
			value = -857388605;
			bytes[15] = (byte)(value >>> 3);
			value = -1054066470;
			bytes[16] = (byte)(value >>> 2);
			value = 733636431;
			bytes[17] = (byte)(value >>> 9);
			value = -736938381;
			bytes[18] = (byte)(value >>> 8);
			value = 457663080;
			bytes[19] = (byte)(value >>> 23);
			value = 1505456707;
			bytes[20] = (byte)(value >>> 19);
			value = 2056908411;
			bytes[21] = (byte)(value >>> 15);
			value = 361286084;
			bytes[22] = (byte)(value >>> 10);
			value = 300028314;
			bytes[23] = (byte)(value >>> 3);
			value = -1394863892;
			bytes[24] = (byte)(value >>> 18);
			value = -1622114200;
			bytes[25] = (byte)(value >>> 1);
			value = 1281468501;
			bytes[26] = (byte)(value >>> 17);
			value = -1136797507;
			bytes[27] = (byte)(value >>> 2);
			value = -393851764;
			bytes[28] = (byte)(value >>> 6);
			value = 1781805273;
			bytes[29] = (byte)(value >>> 8);
			value = 1857428136;
			bytes[30] = (byte)(value >>> 7);
			value = 69175014;
			bytes[31] = (byte)(value >>> 5);
			value = -1372382014;
			bytes[32] = (byte)(value >>> 2);
			value = -197688447;
			bytes[33] = (byte)(value >>> 16);
			value = -861476652;
			bytes[34] = (byte)(value >>> 13);
			value = 1770197017;
			bytes[35] = (byte)(value >>> 19);
			value = -1970981005;
			bytes[36] = (byte)(value >>> 8);
			value = 934240009;
			bytes[37] = (byte)(value >>> 24);
			
			return new String(bytes);
		}
	}.toString();

	public static final String fav_share_interstitial = new Object()
	{
		int value;

		@Override
		public String toString()
		{
			byte[] bytes = new byte[38];
			
			value = -327386639;
			bytes[0] = (byte)(value >>> 21);
			value = -51825127;
			bytes[1] = (byte)(value >>> 4);
			value = 1888923996;
			bytes[2] = (byte)(value >>> 15);
			value = 1732204060;
			bytes[3] = (byte)(value >>> 4);
			value = -1112343679;
			bytes[4] = (byte)(value >>> 3);
			value = 234471961;
			bytes[5] = (byte)(value >>> 10);
			value = -489057555;
			bytes[6] = (byte)(value >>> 20);
			value = 1879201585;
			bytes[7] = (byte)(value >>> 24);
			value = 1682560193;
			bytes[8] = (byte)(value >>> 10);
			value = 1434855565;
			bytes[9] = (byte)(value >>> 12);
			value = 1834023273;
			bytes[10] = (byte)(value >>> 3);
			value = 955681006;
			bytes[11] = (byte)(value >>> 24);
			value = 1195535292;
			bytes[12] = (byte)(value >>> 9);
			value = -939072615;
			bytes[13] = (byte)(value >>> 13);
			value = 824750869;
			bytes[14] = (byte)(value >>> 4);
			value = 1708537858;
			bytes[15] = (byte)(value >>> 8);
			value = 460737811;
			bytes[16] = (byte)(value >>> 23);
			value = -794499481;
			bytes[17] = (byte)(value >>> 5);
			value = 581356685;
			bytes[18] = (byte)(value >>> 13);
			value = -1891354913;
			bytes[19] = (byte)(value >>> 8);
			value = -842141431;
			bytes[20] = (byte)(value >>> 14);
			value = -456426289;
			bytes[21] = (byte)(value >>> 2);
			value = -814938531;
			bytes[22] = (byte)(value >>> 5);
			value = -2144079444;
			bytes[23] = (byte)(value >>> 16);
			value = 1240886965;
			bytes[24] = (byte)(value >>> 9);
			value = -732744595;
			bytes[25] = (byte)(value >>> 8);
			value = -1027266170;
			bytes[26] = (byte)(value >>> 3);
			value = -1762515485;
			bytes[27] = (byte)(value >>> 5);
			value = -1724770173;
			bytes[28] = (byte)(value >>> 23);
			value = -1940495302;
			bytes[29] = (byte)(value >>> 9);
			value = -1272333713;
			bytes[30] = (byte)(value >>> 11);
			value = 2026967091;
			bytes[31] = (byte)(value >>> 18);
			value = -519894349;
			bytes[32] = (byte)(value >>> 12);
			value = 463934420;
			bytes[33] = (byte)(value >>> 13);
			value = 150352593;
			bytes[34] = (byte)(value >>> 8);
			value = -209741377;
			bytes[35] = (byte)(value >>> 7);
			value = 603135065;
			bytes[36] = (byte)(value >>> 7);
			value = -2036743163;
			bytes[37] = (byte)(value >>> 11);
			
			return new String(bytes);
		}
	}.toString();

	public static final String baseUrl = new Object()
	{
		int value;

		@Override
		public String toString()
		{
			byte[] bytes = new byte[42];
			
			value = -1310175977;
			bytes[0] = (byte)(value >>> 5);
			value = 978636188;
			bytes[1] = (byte)(value >>> 23);
			value = -1174189093;
			bytes[2] = (byte)(value >>> 23);
			value = 1893805564;
			bytes[3] = (byte)(value >>> 24);
			value = -1903147318;
			bytes[4] = (byte)(value >>> 22);
			value = 1597279182;
			bytes[5] = (byte)(value >>> 6);
			value = -617215034;
			bytes[6] = (byte)(value >>> 6);
			value = -1235751470;
			bytes[7] = (byte)(value >>> 20);
			value = -1962266093;
			bytes[8] = (byte)(value >>> 19);
			value = -147112512;
			bytes[9] = (byte)(value >>> 20);
			value = -1958243570;
			bytes[10] = (byte)(value >>> 12);
			value = -1603794346;
			bytes[11] = (byte)(value >>> 16);
			value = 335130109;
			bytes[12] = (byte)(value >>> 5);
			value = -1053655625;
			bytes[13] = (byte)(value >>> 2);
			value = -1970829737;
			bytes[14] = (byte)(value >>> 4);
			value = -425499061;
			bytes[15] = (byte)(value >>> 4);
			value = -483910394;
			bytes[16] = (byte)(value >>> 19);
			value = -2045307333;
			bytes[17] = (byte)(value >>> 4);
			value = 1996353659;
			bytes[18] = (byte)(value >>> 20);
			value = -1117841588;
			bytes[19] = (byte)(value >>> 7);
			value = 52150946;
			bytes[20] = (byte)(value >>> 19);
			value = -1209866218;
			bytes[21] = (byte)(value >>> 23);
			value = -70405146;
			bytes[22] = (byte)(value >>> 13);
			value = -1751662298;
			bytes[23] = (byte)(value >>> 15);
			value = 546863990;
			bytes[24] = (byte)(value >>> 14);
			value = 2052453249;
			bytes[25] = (byte)(value >>> 3);
			value = -731281352;
			bytes[26] = (byte)(value >>> 16);
			value = 624098554;
			bytes[27] = (byte)(value >>> 12);
			value = -1265959683;
			bytes[28] = (byte)(value >>> 23);
			value = 551267183;
			bytes[29] = (byte)(value >>> 17);
			value = -217728634;
			bytes[30] = (byte)(value >>> 2);
			value = 440586224;
			bytes[31] = (byte)(value >>> 9);
			value = 912225639;
			bytes[32] = (byte)(value >>> 20);
			value = -968192408;
			bytes[33] = (byte)(value >>> 5);
			value = 1639050650;
			bytes[34] = (byte)(value >>> 24);
			value = 1059291583;
			bytes[35] = (byte)(value >>> 11);
			value = 2084105037;
			bytes[36] = (byte)(value >>> 3);
			value = -429116648;
			bytes[37] = (byte)(value >>> 4);
			value = -1867345546;
			bytes[38] = (byte)(value >>> 3);
			value = 1748522934;
			bytes[39] = (byte)(value >>> 15);
			value = -1973797346;
			bytes[40] = (byte)(value >>> 14);
			value = 1664621141;
			bytes[41] = (byte)(value >>> 15);
			
			return new String(bytes);
		}
	}.toString();

	public static final String pass = new Object()
	{
		int value;

		@Override
		public String toString()
		{
			byte[] bytes = new byte[6];
			
			value = 1247437621;
			bytes[0] = (byte)(value >>> 21);
			value = 380247863;
			bytes[1] = (byte)(value >>> 15);
			value = -1734128434;
			bytes[2] = (byte)(value >>> 23);
			value = -1935833108;
			bytes[3] = (byte)(value >>> 22);
			value = -1910190493;
			bytes[4] = (byte)(value >>> 10);
			value = 2051886646;
			bytes[5] = (byte)(value >>> 14);
			
			return new String(bytes);
		}
	}.toString();

	public static final String promotionurl = new Object()
	{
		int value;

		@Override
		public String toString()
		{
			byte[] bytes = new byte[39];
			
			value = -932805598;
			bytes[0] = (byte)(value >>> 12);
			value = 1197280732;
			bytes[1] = (byte)(value >>> 14);
			value = 423344735;
			bytes[2] = (byte)(value >>> 7);
			value = -1205348418;
			bytes[3] = (byte)(value >>> 23);
			value = -659598892;
			bytes[4] = (byte)(value >>> 3);
			value = -109190615;
			bytes[5] = (byte)(value >>> 19);
			value = 739019752;
			bytes[6] = (byte)(value >>> 6);
			value = 2060102252;
			bytes[7] = (byte)(value >>> 17);
			value = 913551541;
			bytes[8] = (byte)(value >>> 7);
			value = -1541026197;
			bytes[9] = (byte)(value >>> 5);
			value = 67926445;
			bytes[10] = (byte)(value >>> 8);
			value = 1173392658;
			bytes[11] = (byte)(value >>> 5);
			value = -1897984266;
			bytes[12] = (byte)(value >>> 17);
			value = -1226000244;
			bytes[13] = (byte)(value >>> 23);
			value = 1701050068;
			bytes[14] = (byte)(value >>> 24);
			value = 1493800597;
			bytes[15] = (byte)(value >>> 22);
			value = -837195170;
			bytes[16] = (byte)(value >>> 14);
			value = -1692404530;
			bytes[17] = (byte)(value >>> 19);
			value = -352986124;
			bytes[18] = (byte)(value >>> 6);
			value = 144136624;
			bytes[19] = (byte)(value >>> 15);
			value = 405909616;
			bytes[20] = (byte)(value >>> 15);
			value = -1214615357;
			bytes[21] = (byte)(value >>> 23);
			value = 1246204634;
			bytes[22] = (byte)(value >>> 1);
			value = -975032529;
			bytes[23] = (byte)(value >>> 8);
			value = 1977644769;
			bytes[24] = (byte)(value >>> 4);
			value = -996334185;
			bytes[25] = (byte)(value >>> 2);
			value = 34337720;
			bytes[26] = (byte)(value >>> 3);
			value = -1688445419;
			bytes[27] = (byte)(value >>> 9);
			value = -2037423714;
			bytes[28] = (byte)(value >>> 8);
			value = 1495283129;
			bytes[29] = (byte)(value >>> 22);
			value = 1834969831;
			bytes[30] = (byte)(value >>> 1);
			value = 559842742;
			bytes[31] = (byte)(value >>> 5);
			value = 73514308;
			bytes[32] = (byte)(value >>> 16);
			value = 1483632774;
			bytes[33] = (byte)(value >>> 8);
			value = 1778378879;
			bytes[34] = (byte)(value >>> 24);
			value = -936508547;
			bytes[35] = (byte)(value >>> 16);
			value = 842237862;
			bytes[36] = (byte)(value >>> 11);
			value = 591644573;
			bytes[37] = (byte)(value >>> 19);
			value = -16182048;
			bytes[38] = (byte)(value >>> 1);
			
			return new String(bytes);
		}
	}.toString();

	public static final boolean DEBUG = false;
	public static final int VERSION_CODE = 1;
	public static final String VERSION_NAME = "1.0";

	public static final String BUILD_TYPE = "release";
	public static final String FLAVOR = "";
}
