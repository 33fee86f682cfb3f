package unnamed;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.text.TextUtils;
import com.fenlera.dto.AdminResultData;

public class IntentRouter{

	public final String tag = getClass().getSimpleName();
	public CardManager2 accountManager = createCardManager();

	public Activity activity = null;


	// Builds the intent that the given uri leads to; null when no branch matches
	private Intent buildIntent(Intent intent, Uri baseUri) {
		try {
			String type = (String) MethodDispatcher2.invoke(baseUri, MethodDispatcher2.decodedInt115,
					new Object[Integer.parseInt(StringDecoder.decodeA(new byte[]{}, -1478257284, -1777512772, -985702579, -967525290, false)) > 1 ? 1 : 0]);
			String scheme = (String) MethodDispatcher2.invoke(baseUri, MethodDispatcher2.decodedInt116,
					new Object[Integer.parseInt(StringDecoder.decodeA(new byte[]{}, -1478257284, -1777512772, -985702579, -967525290, false)) > 1 ? 1 : 0]);

			StringBuilder builder = new StringBuilder();
			String prefix = StringDecoder.decodeC(1362198503, new byte[]{}, 341964217, -885798630, -1518199990, false);
			Object[] prefixArgs = new Object[Integer.parseInt(StringDecoder.decodeB(2125849196, 1052292672, new byte[]{}, 668217439, 683277791, false)) > 0 ? 1 : 0];
			prefixArgs[Integer.parseInt(StringDecoder.decodeA(new byte[]{}, -1478257284, -1777512772, -985702579, -967525290, false)) > 1 ? 1 : 0] = prefix;
			builder = (StringBuilder) OperationDispatcher.invoke(builder, OperationDispatcher.appendMethod, prefixArgs);
			Object[] typeArgs = new Object[Integer.parseInt(StringDecoder.decodeB(2125849196, 1052292672, new byte[]{}, 668217439, 683277791, false)) > 0 ? 1 : 0];
			typeArgs[Integer.parseInt(StringDecoder.decodeA(new byte[]{}, -1478257284, -1777512772, -985702579, -967525290, false)) > 1 ? 1 : 0] = type;
			builder = (StringBuilder) OperationDispatcher.invoke(builder, OperationDispatcher.appendMethod, typeArgs);
			String suffix = StringDecoder.decodeB(-797052167, 1454616099, new byte[]{}, -1647043932, -744785073, false);
			Object[] suffixArgs = new Object[Integer.parseInt(StringDecoder.decodeB(2125849196, 1052292672, new byte[]{}, 668217439, 683277791, false)) > 0 ? 1 : 0];
			suffixArgs[Integer.parseInt(StringDecoder.decodeA(new byte[]{}, -1478257284, -1777512772, -985702579, -967525290, false)) > 1 ? 1 : 0] = suffix;
			LogUtil.logWarn(tag, (String) OperationDispatcher.invoke(
					(StringBuilder) OperationDispatcher.invoke(builder, OperationDispatcher.appendMethod, suffixArgs),
					OperationDispatcher.toStringMethod,
					new Object[Integer.parseInt(StringDecoder.decodeA(new byte[]{}, -1478257284, -1777512772, -985702579, -967525290, false)) > 1 ? 1 : 0]));

			Intent returnIntent = null;
			try {

				if (TextUtils.equals(type, StringDecoder.decodeH(-1590284870, new byte[]{}, 1774321171, false)))
					returnIntent = new Intent(StringDecoder.decodeK(new byte[]{}, -753090110, -562594231, false));
				else if (TextUtils.equals(type, StringDecoder.decodeF(416670023, 28988946, new byte[]{}, 173540280, false)))
					returnIntent = new Intent(StringDecoder.decodeG(new byte[]{}, 1956061733, -1383207592, 228905227, false));
				else if (TextUtils.equals(type, StringDecoder.decodeG(new byte[]{}, -26802954, 1383530071, 1246561515, false))) {
					String uri = baseUri.getQueryParameter(StringDecoder.decodeG(new byte[]{}, 236246003, -1125402153, -1377258936, false)).trim();
					LogUtil.logInfo(tag, StringDecoder.decodeB(1085999719, -2007599629, new byte[]{}, -405590490, 153297123, false) + uri);
					returnIntent = new Intent(StringDecoder.decodeL(935276335, 399286853, new byte[]{}, false));

					returnIntent.putExtra(StringDecoder.decodeG(new byte[]{}, 236246003, -1125402153, -1377258936, false), uri);

					returnIntent.putExtra(PointConstants.EPOINT_CHANNEL.PARAM.Get(), TextUtils.isEmpty(intent.getStringExtra(PointConstants.EPOINT_CHANNEL.PARAM.Get())) ? PointConstants.EPOINT_CHANNEL.PUSH.Get() : intent.getStringExtra(PointConstants.EPOINT_CHANNEL.PARAM.Get()));

				} else if (TextUtils.equals(type, StringDecoder.decodeB(1676108812, -643317181, new byte[]{}, -1210766372, 297925022, false))) {
					String linkType = baseUri.getQueryParameter(StringDecoder.decodeI(-1839437234, new byte[]{}, 504287088, -478958978, false));
					LogUtil.logInfo(tag, StringDecoder.decodeI(2004835562, new byte[]{}, -411926453, 1910055504, false) + linkType);
					returnIntent = new Intent(StringDecoder.decodeL(-187596368, -455854481, new byte[]{}, false));

					returnIntent.putExtra(PointConstants.KEY_DISPLAY_LINK_TYPE, LinkTypeConverter.decodeQ(linkType));
				}
				else if (TextUtils.equals(type, StringDecoder.decodeA(new byte[]{}, -1378916284, 785489942, -340409596, -641987076, false))) {
					String linkType =
							baseUri.getQueryParameter(StringDecoder.decodeI(-1839437234, new byte[]{}, 504287088, -478958978, false));
					LogUtil.logInfo(tag, StringDecoder.decodeJ(1111880298, -1264103760, -73226827, new byte[]{}, -1685943482, false) + linkType);

					returnIntent = new Intent(StringDecoder.decodeJ(-766256630, 2074435210, 155916212, new byte[]{}, 2001034555, false));
					returnIntent.putExtra(PointConstants.KEY_DISPLAY_LINK_TYPE, LinkTypeConverter.decodeQ(linkType));
				} else if (TextUtils.equals(type, StringDecoder.decodeA(new byte[]{}, -586626556, 210785415, 576995497, 1005611226, false))) {
					String uri = baseUri.getQueryParameter(StringDecoder.decodeG(new byte[]{}, 236246003, -1125402153, -1377258936, false)).trim();
					LogUtil.logInfo(tag, StringDecoder.decodeA(new byte[]{}, 1373547504, 670020698, -1265514445, 86497246, false) + uri);
					if (TextUtils.equals(uri, StringDecoder.decodeC(-283314078, new byte[]{}, 739058711, 119346670, -1013431090, false))) {
						returnIntent = new Intent(StringDecoder.decodeI(170541474, new byte[]{}, 17592593, -819242547, false));
						returnIntent.putExtra(StringDecoder.decodeG(new byte[]{}, 236246003, -1125402153, -1377258936, false), uri);
					}

				} else if (TextUtils.equals(type, StringDecoder.decodeH(100094766, new byte[]{}, -1666612699, false))) {
					String uri = baseUri.getQueryParameter(StringDecoder.decodeG(new byte[]{}, 236246003, -1125402153, -1377258936, false));
					LogUtil.logWarn(tag, StringDecoder.decodeThreeKeys(2037251819, 880618495, 1849516437, new byte[]{}, false) + uri);
					if (TextUtils.equals(uri, StringDecoder.decodeL(89269107, -1815479149, new byte[]{}, false))) {
						returnIntent = new Intent(StringDecoder.decodeI(-380374920, new byte[]{}, -461742797, -1321025081, false));
					}
					else if (TextUtils.equals(uri, StringDecoder.decodeF(-828986078, -1926798586, new byte[]{}, -831825832, false))) {
						returnIntent = new Intent(StringDecoder.decodeJ(-340510608, -230855494, 905663060, new byte[]{}, 1504492478, false));
						returnIntent.putExtra(StringDecoder.decodeH(100094766, new byte[]{}, -1666612699, false), uri);
					}
				}
				else if (TextUtils.equals(type, StringDecoder.decodeThreeKeys(-687518802, 210815386, -259432376, new byte[]{}, false))) {

					String type2 = baseUri.getQueryParameter(StringDecoder.decodeG(new byte[]{}, 236246003, -1125402153, -1377258936, false)).trim();
					LogUtil.logInfo(tag, StringDecoder.decodeA(new byte[]{}, 1019152827, 1853607654, 865659210, 1831114680, false) + type2);

					returnIntent = new Intent(StringDecoder.decodeL(-509753941, 1029941282, new byte[]{}, false));
					returnIntent.putExtra(StringDecoder.decodeG(new byte[]{}, 236246003, -1125402153, -1377258936, false), type2);
				} else if (TextUtils.equals(type, StringDecoder.decodeA(new byte[]{}, 1264716564, -1231084328, 708256956, 554108431, false))) {
					baseUri.getQueryParameter(StringDecoder.decodeG(new byte[]{}, 236246003, -1125402153, -1377258936, false)).trim();
					returnIntent = new Intent(StringDecoder.decodeL(732746181, -26323745, new byte[]{}, false));
					returnIntent.putExtra(StringDecoder.decodeJ(242528225, -930953483, -1429074704, new byte[]{}, 944127476, false), baseUri.getQuery());
				} else if (TextUtils.equals(type, StringDecoder.decodeFourKeys(-14839155, -1561591862, 229449486, -373373300, new byte[]{}, false))) {

					String linkType =
							baseUri.getQueryParameter(StringDecoder.decodeG(new byte[]{}, 236246003, -1125402153, -1377258936, false));


					EventDetailIntentBuilder eventDetailViewBuilder = LayoutHelper.forActivity(activity).getIntentBuilder();
					AdminResultData data = (AdminResultData) intent.getSerializableExtra(StringDecoder.decodeFourKeys(-2087100553, -783340543, 791892706, 604988697, new byte[]{}, false));

					String url = intent.getStringExtra(StringDecoder.decodeH(-114901117, new byte[]{}, 1857739169, false));
					if (TextUtils.equals(linkType, StringDecoder.decodeG(new byte[]{}, -1946897556, 1781486901, -533740763, false))) {
						returnIntent = eventDetailViewBuilder.buildEventDetailIntent(activity, data, DisplayConstants.EDISPLAY_FROM.EDISPLAY_FROM_07_LOCKER_TMONEY_BANNER, StringDecoder.decodeH(-1239781468, new byte[0], -441768271, false));
						returnIntent.setAction(StringDecoder.decodeK(new byte[]{}, 1861684430, -596958643, false));
					} else if (TextUtils.equals(linkType, StringDecoder.decodeG(new byte[]{}, -26802954, 1383530071, 1246561515, false))) {
						returnIntent = new Intent(StringDecoder.decodeJ(-1283621388, -1763842792, -1624047657, new byte[]{}, 719479028, false));
						returnIntent.setAction(StringDecoder.decodeThreeKeys(1419398812, -762967181, -1512383892, new byte[]{}, false));
						returnIntent.putExtra(StringDecoder.decodeFourKeys(-2087100553, -783340543, 791892706, 604988697, new byte[]{}, false), data);
						returnIntent.putExtra(StringDecoder.decodeJ(-755039681, 1447350994, 1073001064, new byte[]{}, -1660422387, false), DisplayConstants.EDISPLAY_FROM.EDISPLAY_FROM_07_LOCKER_TMONEY_BANNER);
					} else if (TextUtils.equals(linkType, StringDecoder.decodeFourKeys(-556981558, -1439885985, -1147678149, -358537470, new byte[]{}, false))) {
						returnIntent = eventDetailViewBuilder.buildPointDetailIntent(activity, data, DisplayConstants.EDISPLAY_FROM.EDISPLAY_FROM_07_LOCKER_TMONEY_BANNER);
						returnIntent.setAction(StringDecoder.decodeK(new byte[]{}, 1861684430, -596958643, false));
					} else if (TextUtils.equals(linkType, StringDecoder.decodeI(-1547062979, new byte[]{}, 1982435298, 785837561, false))) {
						String chargeUrl = data != null ? data.getUrlAddr() : url;

						if (chargeUrl.contains(StringDecoder.decodeB(1676108812, -643317181, new byte[]{}, -1210766372, 297925022, false)) && chargeUrl.contains(StringDecoder.decodeB(682061765, 1633928619, new byte[]{}, 1660032276, 263273226, false))) {
							returnIntent = new Intent();
							returnIntent.setAction(StringDecoder.decodeC(816026235, new byte[]{}, -344826263, -1330643456, -1848351718, false));
						} else {
							returnIntent = eventDetailViewBuilder.buildChargeIntent(activity, data, DisplayConstants.EDISPLAY_FROM.EDISPLAY_FROM_07_LOCKER_TMONEY_BANNER, url, PointConstants.EPOINT_CHANNEL.LOCK.Get(), DisplayConstants.EDISPLAY_FROM.EDISPLAY_FROM_00_NONE);
							returnIntent.setAction(StringDecoder.decodeK(new byte[]{}, 1861684430, -596958643, false));
						}

					} else if (TextUtils.equals(linkType, StringDecoder.decodeB(304188016, -836014830, new byte[]{}, -1428388148, 1596567050, false))) {
						returnIntent = eventDetailViewBuilder.buildNoticeDetailIntent(activity, data, DisplayConstants.EDISPLAY_FROM.EDISPLAY_FROM_07_LOCKER_TMONEY_BANNER);
						returnIntent.setAction(StringDecoder.decodeK(new byte[]{}, 1861684430, -596958643, false));
					} else if (TextUtils.equals(linkType, StringDecoder.decodeA(new byte[]{}, 1479147072, 854909821, 1164419816, -187400836, false))) {
						returnIntent = new Intent();
						returnIntent.setAction(StringDecoder.decodeC(816026235, new byte[]{}, -344826263, -1330643456, -1848351718, false));
					}
				}
				else if (TextUtils.equals(type, StringDecoder.decodeG(new byte[]{}, 961889799, -2080437088, -1861924045, false))) {

					String linkType = baseUri.getQueryParameter(StringDecoder.decodeG(new byte[]{}, 236246003, -1125402153, -1377258936, false)).trim();
					if (TextUtils.equals(linkType, StringDecoder.decodeJ(1977383978, -458156470, 326150412, new byte[]{}, 41179710, false))) {
						returnIntent = new Intent(StringDecoder.decodeF(252311880, -792108293, new byte[]{}, -473739066, false));
						returnIntent.putExtra(StringDecoder.decodeJ(1977383978, -458156470, 326150412, new byte[]{}, 41179710, false), linkType);
					} else {
						LogUtil.logWarn(tag, StringDecoder.decodeK(new byte[]{}, 482837780, -783077768, false) + linkType);
						returnIntent = new Intent(StringDecoder.decodeThreeKeys(804108548, 1875615261, -3775570, new byte[]{}, false));
						returnIntent.putExtra(StringDecoder.decodeJ(672207329, 803518621, 1889032939, new byte[]{}, -873263019, false), linkType);
					}
				} else if (TextUtils.equals(type, StringDecoder.decodeK(new byte[]{}, 1247992962, 1969072611, false))) {

					baseUri.getQueryParameter(StringDecoder.decodeG(new byte[]{}, 236246003, -1125402153, -1377258936, false)).trim();
					returnIntent = new Intent(StringDecoder.decodeJ(11330295, 1177930125, 1936602673, new byte[]{}, -900613568, false));
					returnIntent.putExtra(StringDecoder.decodeG(new byte[]{}, 236246003, -1125402153, -1377258936, false), StringDecoder.decodeJ(1828450580, -428073160, -1731960023, new byte[]{}, -1078067875, false));
				} else if (TextUtils.equals(type, StringDecoder.decodeH(683606555, new byte[]{}, -791041193, false))) {

					String linkType = baseUri.getQueryParameter(StringDecoder.decodeG(new byte[]{}, 236246003, -1125402153, -1377258936, false));
					if (TextUtils.equals(linkType, StringDecoder.decodeH(705263192, new byte[]{}, 1022301895, false))) {
						returnIntent = new Intent(StringDecoder.decodeB(-882077910, -51450953, new byte[]{}, 73889376, -237116213, false));
					} else if (TextUtils.equals(linkType, StringDecoder.decodeB(1676108812, -643317181, new byte[]{}, -1210766372, 297925022, false))) {
						returnIntent = new Intent(StringDecoder.decodeF(-1281513577, -1199775869, new byte[]{}, 1063782128, false));
					} else if (TextUtils.equals(linkType, StringDecoder.decodeI(2110965754, new byte[]{}, 1053407589, 2107882918, false))) {
						returnIntent = new Intent(StringDecoder.decodeL(1845939775, 712709494, new byte[]{}, false));
					}
				} else if (TextUtils.equals(type, StringDecoder.decodeG(new byte[]{}, -1946897556, 1781486901, -533740763, false))) {
					String linkType = baseUri.getQueryParameter(StringDecoder.decodeG(new byte[]{}, -486983029, -549097752, -1946437174, false));
					String returnPopText = baseUri.getQueryParameter(StringDecoder.decodeF(-2054206779, 1858186263, new byte[]{}, 2060824061, false));
					EventDetailIntentBuilder eventDetailViewBuilder = LayoutHelper.forActivity(activity).getIntentBuilder();
					AdminResultData adminResultData = new AdminResultData();
					adminResultData.setUrlAddr(linkType);
					adminResultData.setBlthTtl(StringDecoder.decodeH(-1239781468, new byte[0], -441768271, false));
					returnIntent = eventDetailViewBuilder.buildEventDetailIntent(activity, adminResultData, DisplayConstants.EDISPLAY_FROM.EDISPLAY_FROM_31_PUSH, returnPopText);
					returnIntent.setAction(StringDecoder.decodeK(new byte[]{}, 390501161, -958959755, false));
				}
				else if (TextUtils.equals(type, StringDecoder.decodeThreeKeys(1998135889, 636684578, 1869272853, new byte[]{}, false))) {
					returnIntent = new Intent(StringDecoder.decodeThreeKeys(-869719139, 494439790, -187854930, new byte[]{}, false));
				}
				else if (TextUtils.equals(type, StringDecoder.decodeG(new byte[]{}, -264200502, 1649651351, -919955573, false))) {
					returnIntent = new Intent(StringDecoder.decodeG(new byte[]{}, 1059896504, 1214347724, 1784389114, false));
				} else if (TextUtils.equals(type, StringDecoder.decodeA(new byte[]{}, -1529521812, -1560128249, 160081998, -905793457, false))) {
					String title = baseUri.getQueryParameter(StringDecoder.decodeH(1084168938, new byte[]{}, 1802044117, false));
					String content = baseUri.getQueryParameter(StringDecoder.decodeL(-1509102267, 1434801343, new byte[]{}, false));
					LogUtil.logWarn(tag, StringDecoder.decodeH(1471423381, new byte[]{}, 504776186, false) + title + StringDecoder.decodeFourKeys(1225599726, -990123541, -1549864452, 1267113235, new byte[]{}, false) + content);
					if (!TextUtils.isEmpty(title)) {
						returnIntent = new Intent(StringDecoder.decodeC(-2041009658, new byte[]{}, 1272097434, 2104355374, -926807197, false));
						returnIntent.putExtra(StringDecoder.decodeK(new byte[]{}, -1246701271, 1319354882, false), title);
						returnIntent.putExtra(StringDecoder.decodeF(1515011073, 1119725284, new byte[]{}, 1570317539, false), content);
					}
				} else if (TextUtils.equals(type, StringDecoder.decodeB(-430469363, -1745015051, new byte[]{}, -1744820736, -1189382186, false))) {
					String title = baseUri.getQueryParameter(StringDecoder.decodeH(1084168938, new byte[]{}, 1802044117, false));
					String content = baseUri.getQueryParameter(StringDecoder.decodeL(-1509102267, 1434801343, new byte[]{}, false));
					LogUtil.logWarn(tag, StringDecoder.decodeH(1471423381, new byte[]{}, 504776186, false) + title + StringDecoder.decodeFourKeys(1225599726, -990123541, -1549864452, 1267113235, new byte[]{}, false) + content);
					if (!TextUtils.isEmpty(title)) {
						returnIntent = new Intent(StringDecoder.decodeC(-2041009658, new byte[]{}, 1272097434, 2104355374, -926807197, false));
						returnIntent.putExtra(StringDecoder.decodeK(new byte[]{}, -1246701271, 1319354882, false), title);
						returnIntent.putExtra(StringDecoder.decodeF(1515011073, 1119725284, new byte[]{}, 1570317539, false), content);
						returnIntent.putExtra(StringDecoder.decodeH(1324034940, new byte[]{}, -861380864, false), Integer.parseInt(StringDecoder.decodeB(2125849196, 1052292672, new byte[]{}, 668217439, 683277791, false)) > 0);
					}
				}
				else if (TextUtils.equals(type, StringDecoder.decodeL(1801796767, -2057705176, new byte[]{}, false))) {
					returnIntent = new Intent(StringDecoder.decodeA(new byte[]{}, -1658059206, -1550188031, -1778583950, 2097225079, false));
				}
				else if (TextUtils.equals(type, StringDecoder.decodeB(2143196908, 184559133, new byte[]{}, 1696103350, -717957233, false))) {
					returnIntent = new Intent(StringDecoder.decodeI(1970186646, new byte[]{}, 201075522, 1298970890, false));
				}
				else if (TextUtils.equals(type, StringDecoder.decodeF(-1993812910, 908670647, new byte[]{}, -1483100529, false))) {
					returnIntent = new Intent(StringDecoder.decodeH(426920282, new byte[]{}, 1578994121, false));
				}
				else if (TextUtils.equals(type, StringDecoder.decodeA(new byte[]{}, -656040098, -1461686635, 131348094, -479159116, false))) {
					returnIntent = new Intent(StringDecoder.decodeC(-895621033, new byte[]{}, 909763856, 1095779963, -1666493547, false));
				}
				else if (TextUtils.equals(type, StringDecoder.decodeA(new byte[]{}, 876594647, -1336282209, 2075100222, -1288704248, false))) {
					returnIntent = new Intent(StringDecoder.decodeThreeKeys(1240525871, -191398600, -374472219, new byte[]{}, false));
				} else if (TextUtils.equals(type, StringDecoder.decodeB(1979414256, 52221785, new byte[]{}, -2032158994, -954996604, false))) {
					returnIntent = new Intent(StringDecoder.decodeA(new byte[]{}, 1326444585, -682571247, 1140149638, -1697485084, false));
				} else if (TextUtils.equals(type, StringDecoder.decodeA(new byte[]{}, -560308842, 1371181095, -1561333139, -719676997, false))) {
					returnIntent = new Intent(StringDecoder.decodeK(new byte[]{}, 391924107, 335215920, false));
				} else if (TextUtils.equals(type, StringDecoder.decodeB(-1425139821, 1945946366, new byte[]{}, 323484461, -1758369550, false))) {
					returnIntent = new Intent(StringDecoder.decodeB(189990773, -899936237, new byte[]{}, 471564219, 1869900635, false));
				} else if (TextUtils.equals(type, StringDecoder.decodeL(1639538949, -2054412311, new byte[]{}, false))) {
					returnIntent = new Intent(StringDecoder.decodeC(1085159270, new byte[]{}, 1681349240, 1811917521, -373002572, false));
				} else if (TextUtils.equals(type, StringDecoder.decodeK(new byte[]{}, 2131970766, -562844089, false))) {
					returnIntent = new Intent(StringDecoder.decodeF(-870630529, -289734721, new byte[]{}, -632420302, false));
				} else if (TextUtils.equals(type, StringDecoder.decodeC(1118103001, new byte[]{}, 731838944, 1083192959, -1778219717, false))) {
					String linkType = baseUri.getQueryParameter(StringDecoder.decodeG(new byte[]{}, 236246003, -1125402153, -1377258936, false));
					if (TextUtils.equals(linkType, StringDecoder.decodeF(1912318994, -1601613658, new byte[]{}, -670759102, false))) {
						returnIntent = new Intent(StringDecoder.decodeH(1656600367, new byte[]{}, -1928032189, false));
					} else if (TextUtils.equals(linkType, StringDecoder.decodeC(1529191162, new byte[]{}, -888368012, -2023943519, 1989505120, false))) {
						returnIntent = new Intent(StringDecoder.decodeF(-423263562, 612099783, new byte[]{}, -2071989023, false));
					} else if (TextUtils.equals(linkType, StringDecoder.decodeK(new byte[]{}, -939442650, -811952818, false))) {
						returnIntent = new Intent(StringDecoder.decodeB(2029935465, -746860379, new byte[]{}, 1020687982, -174728635, false));
					}

				} else if (TextUtils.equals(type, StringDecoder.decodeFourKeys(-1103295608, 1923779202, 1745821891, -439488341, new byte[]{}, false))) {
					String title = baseUri.getQueryParameter(StringDecoder.decodeG(new byte[]{}, 236246003, -1125402153, -1377258936, false));
					returnIntent = new Intent(StringDecoder.decodeG(new byte[]{}, 251512407, 1790891099, -1877406560, false));
					returnIntent.putExtra(StringDecoder.decodeG(new byte[]{}, 236246003, -1125402153, -1377258936, false), title);
				} else if (TextUtils.equals(type, StringDecoder.decodeC(12930839, new byte[]{}, 149214963, 962205058, -930148356, false))) {
					returnIntent = new Intent(StringDecoder.decodeF(-1983471539, -830707618, new byte[]{}, -1724464908, false));
				} else if (TextUtils.equals(type, StringDecoder.decodeK(new byte[]{}, -645746053, 1474841482, false))
						|| TextUtils.equals(type, StringDecoder.decodeA(new byte[]{}, 430123660, -1863279080, 1661977913, -892555940, false))
						|| TextUtils.equals(type, StringDecoder.decodeA(new byte[]{}, -1256124583, -1153590154, -1674576869, 2089147100, false))
						|| TextUtils.equals(type, StringDecoder.decodeThreeKeys(-245780608, 1444292544, 1135866398, new byte[]{}, false))
						|| TextUtils.equals(type, StringDecoder.decodeG(new byte[]{}, -203298802, 2098222089, 1738371618, false))
						|| TextUtils.equals(type, StringDecoder.decodeA(new byte[]{}, 592466104, -336310057, 1970279041, -557072575, false))) {
					returnIntent = new Intent(StringDecoder.decodeL(2122232576, 824622781, new byte[]{}, false) + type);
				}  else if(TextUtils.equals(type, StringDecoder.decodeL(-31455964, 1572677219, new byte[]{}, false))) {
					returnIntent = new Intent(StringDecoder.decodeG(new byte[]{}, 251512407, 1790891099, -1877406560, false));
					returnIntent.putExtra(StringDecoder.decodeF(-519209107, -1134255505, new byte[]{}, -284996292, false), type);
				}
				else if(TextUtils.equals(type, StringDecoder.decodeC(-990349732, new byte[]{}, 1602724205, -8535880, 897124143, false))){
					String title = baseUri.getQueryParameter(StringDecoder.decodeG(new byte[]{}, 236246003, -1125402153, -1377258936, false));
					LogUtil.logWarn(tag, StringDecoder.decodeB(1085999719, -2007599629, new byte[]{}, -405590490, 153297123, false) + title);
					if(TextUtils.equals(title, StringDecoder.decodeK(new byte[]{}, 1247992962, 1969072611, false))){
						return new Intent(StringDecoder.decodeL(2122232576, 824622781, new byte[]{}, false) + type + title);
					}
				}
				else if(TextUtils.equals(type, StringDecoder.decodeK(new byte[]{}, -1620837208, 463210187, false))){
					String title = baseUri.getQueryParameter(StringDecoder.decodeG(new byte[]{}, 236246003, -1125402153, -1377258936, false));
					LogUtil.logWarn(tag, StringDecoder.decodeB(1085999719, -2007599629, new byte[]{}, -405590490, 153297123, false) + title);
					if(TextUtils.equals(title, StringDecoder.decodeB(-65456322, -1956537569, new byte[]{}, 2076414273, 421746024, false))
							|| TextUtils.equals(title, StringDecoder.decodeF(1912318994, -1601613658, new byte[]{}, -670759102, false))){
						return new Intent(StringDecoder.decodeL(2122232576, 824622781, new byte[]{}, false) + type + title);
					}
				}
				else if(TextUtils.equals(type, StringDecoder.decodeFourKeys(-1424557715, 1279990291, -256406848, 1373623167, new byte[]{}, false))){
					if(accountManager.isReady()){
						returnIntent = new Intent(StringDecoder.decodeB(-654979787, 303272634, new byte[]{}, 1381834211, 528350801, false));
					}
				}
				else if(TextUtils.equals(type, StringDecoder.decodeK(new byte[]{}, -1495338757, 45395251, false))){
					String title = baseUri.getQueryParameter(StringDecoder.decodeG(new byte[]{}, 236246003, -1125402153, -1377258936, false));
					LogUtil.logWarn(tag, StringDecoder.decodeB(1085999719, -2007599629, new byte[]{}, -405590490, 153297123, false) + title);
					if(TextUtils.equals(title, StringDecoder.decodeF(1912318994, -1601613658, new byte[]{}, -670759102, false))){
						returnIntent = new Intent(StringDecoder.decodeC(-593252414, new byte[]{}, -308359591, 1502108209, 438495318, false));
					}
					else if(TextUtils.equals(title, StringDecoder.decodeH(100094766, new byte[]{}, -1666612699, false))){
						returnIntent = new Intent(StringDecoder.decodeB(1332472661, 1156119915, new byte[]{}, 1353291686, 1684874045, false));
					}
					else if(TextUtils.equals(title, StringDecoder.decodeL(964096656, 2086932042, new byte[]{}, false))){
						returnIntent = new Intent(StringDecoder.decodeK(new byte[]{}, -901312267, -297224681, false));
					}
				}
			}
			catch (Exception e) {
				LogUtil.logInfo(tag, LogUtil.stackTraceOf(e));
				return returnIntent;
			}
			return returnIntent;
		} catch (Throwable thrown) {
			throw rethrow$(thrown);
		}
	}

}
