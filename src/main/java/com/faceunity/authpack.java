/*
 * Builds a fixed 1236-byte array by settling one position at a time: each position tries a short
 * run of signed values and keeps the first one for which a SHA-1 of the whole buffer starts with a
 * given 32-bit value. buildAuthBlock owns the only state, a zero-filled array that it fills from
 * index 0 to 1235, and it calls sha1Prefix after every single write. sha1Prefix reads the buffer,
 * digests it and folds the first four digest bytes into a big-endian int, keeping nothing between
 * calls. Every digest covers all 1236 bytes, so each comparison depends on every earlier choice
 * and on the still-zero tail, and the loops must run in exactly this order.
 */
package com.faceunity;

import java.security.MessageDigest;

/**
 * Declares only two static methods and no fields, so no result is cached. Every call to
 * buildAuthBlock repeats the whole search, paying one full-buffer digest per candidate it tries,
 * and returns a newly allocated array.
 */
public class authpack {
// Rebuilds the data byte by byte: each position is tried over a fixed range until the SHA-1 prefix of the whole buffer matches the expected value.
public static byte[] buildAuthBlock() {
// The length 1236 sets both the size of the result and the size of every digest input. A new Java
// byte array starts zero-filled, so while position k is searched, positions k+1 through 1235 are
// still 0; for k = 0 that is 1235 zero bytes inside the hashed data. Changing the length or
// pre-filling the array would change every digest, and the expected constants below would no
// longer be reached.
final byte[] b = new byte[1236];
// Position 0 tries the 18 values -66 through -49. The upper bound is exclusive and a miss is never
// reported: if nothing matches, the loop simply ends with its last write in place, so b[0] would
// hold -49 and every later step would hash that value.
for (int i0 = -66; i0 < -48; i0++) {
// The int counter is narrowed with a cast. Values from -128 to 127 pass through a byte cast
// unchanged, so b[0] equals the counter exactly for this range; a counter of 128 would wrap to
// -128.
b[0] = (byte) i0;
// The digest is taken after the write, over all 1236 bytes. A break leaves the matching value in
// b[0], and because no later loop writes an index below its own, b[0] stays fixed for the rest of
// the method.
if (sha1Prefix(b) == -703538976) break;
}
// Position 1 is searched only once b[0] is final, and its constant matches a buffer holding that
// b[0], the candidate at index 1 and 1234 zeros. Swapping this loop with the one above, or letting
// several threads fill one array, would hash different contents and miss.
for (int i1 = 43; i1 < 67; i1++) {
b[1] = (byte) i1;
if (sha1Prefix(b) == -1091787356) break;
}
// The range 18 to 28 gives 11 candidates, so this step costs between one and 11 SHA-1 passes over
// the full 1236 bytes. The run time of the method is the sum of such counts over all 1236
// positions, and each count is a complete digest of the buffer, not of the single new byte.
for (int i2 = 18; i2 < 29; i2++) {
b[2] = (byte) i2;
if (sha1Prefix(b) == 1909625368) break;
}
for (int i3 = -65; i3 < -55; i3++) {
b[3] = (byte) i3;
if (sha1Prefix(b) == -394819144) break;
}
for (int i4 = -56; i4 < -37; i4++) {
b[4] = (byte) i4;
if (sha1Prefix(b) == -1268602695) break;
}
// Position 5 has one of the wider ranges, the 27 values 37 to 63, so in the worst case it alone
// performs 27 full digests. A two-value step such as position 30 costs at most two.
for (int i5 = 37; i5 < 64; i5++) {
b[5] = (byte) i5;
if (sha1Prefix(b) == -1385677507) break;
}
for (int i6 = 26; i6 < 41; i6++) {
b[6] = (byte) i6;
if (sha1Prefix(b) == -1022276057) break;
}
for (int i7 = 22; i7 < 33; i7++) {
b[7] = (byte) i7;
if (sha1Prefix(b) == 127829731) break;
}
for (int i8 = 91; i8 < 113; i8++) {
b[8] = (byte) i8;
if (sha1Prefix(b) == -286359599) break;
}
for (int i9 = -50; i9 < -38; i9++) {
b[9] = (byte) i9;
if (sha1Prefix(b) == 946142752) break;
}
for (int i10 = 108; i10 < 128; i10++) {
b[10] = (byte) i10;
if (sha1Prefix(b) == 589990222) break;
}
for (int i11 = -111; i11 < -98; i11++) {
b[11] = (byte) i11;
if (sha1Prefix(b) == 969937256) break;
}
for (int i12 = -51; i12 < -35; i12++) {
b[12] = (byte) i12;
if (sha1Prefix(b) == 232606249) break;
}
// The range -34 to -16 is all negative. The digest reads raw bits, so -34 enters SHA-1 as the
// unsigned byte 222 and -16 as 240; the signedness of Java bytes affects only how the candidates
// are written in source, not what gets hashed.
for (int i13 = -34; i13 < -15; i13++) {
b[13] = (byte) i13;
if (sha1Prefix(b) == -1303713599) break;
}
for (int i14 = -107; i14 < -101; i14++) {
b[14] = (byte) i14;
if (sha1Prefix(b) == -1988684245) break;
}
// Position 15 tries 5 through 11. Once it is done, 16 bytes are settled and 1220 are still zero.
// Each position's constant therefore stands for a prefix of settled bytes followed by a zero tail
// that gets one byte shorter per step.
for (int i15 = 5; i15 < 12; i15++) {
b[15] = (byte) i15;
if (sha1Prefix(b) == 908676002) break;
}
for (int i16 = 79; i16 < 94; i16++) {
b[16] = (byte) i16;
if (sha1Prefix(b) == 959004282) break;
}
for (int i17 = 72; i17 < 86; i17++) {
b[17] = (byte) i17;
if (sha1Prefix(b) == -833334966) break;
}
for (int i18 = -75; i18 < -68; i18++) {
b[18] = (byte) i18;
if (sha1Prefix(b) == -327043546) break;
}
for (int i19 = 20; i19 < 37; i19++) {
b[19] = (byte) i19;
if (sha1Prefix(b) == -455927469) break;
}
for (int i20 = 87; i20 < 116; i20++) {
b[20] = (byte) i20;
if (sha1Prefix(b) == 1173714728) break;
}
for (int i21 = -87; i21 < -68; i21++) {
b[21] = (byte) i21;
if (sha1Prefix(b) == -1720086075) break;
}
for (int i22 = 23; i22 < 34; i22++) {
b[22] = (byte) i22;
if (sha1Prefix(b) == 772150575) break;
}
for (int i23 = -86; i23 < -78; i23++) {
b[23] = (byte) i23;
if (sha1Prefix(b) == -854524628) break;
}
for (int i24 = 4; i24 < 26; i24++) {
b[24] = (byte) i24;
if (sha1Prefix(b) == -1832520830) break;
}
for (int i25 = 11; i25 < 22; i25++) {
b[25] = (byte) i25;
if (sha1Prefix(b) == -1413637122) break;
}
for (int i26 = -20; i26 < -3; i26++) {
b[26] = (byte) i26;
if (sha1Prefix(b) == 1101636115) break;
}
for (int i27 = 54; i27 < 71; i27++) {
b[27] = (byte) i27;
if (sha1Prefix(b) == -3090189) break;
}
for (int i28 = -43; i28 < -28; i28++) {
b[28] = (byte) i28;
if (sha1Prefix(b) == -334823837) break;
}
// Only three candidates, 46, 47 and 48, are tried at position 29. A narrow range keeps the step
// cheap but leaves no slack: if none of the three matched, b[29] would stay 48 and the method
// would carry on silently.
for (int i29 = 46; i29 < 49; i29++) {
b[29] = (byte) i29;
if (sha1Prefix(b) == -830368413) break;
}
// Two candidates, -97 and -96 (unsigned 159 and 160). The test i30 < -95 fails before -95 is ever
// written, so -96 is both the last trial and the fallback.
for (int i30 = -97; i30 < -95; i30++) {
b[30] = (byte) i30;
if (sha1Prefix(b) == -1920550319) break;
}
for (int i31 = 116; i31 < 128; i31++) {
b[31] = (byte) i31;
if (sha1Prefix(b) == -1547075427) break;
}
for (int i32 = -65; i32 < -63; i32++) {
b[32] = (byte) i32;
if (sha1Prefix(b) == -30485108) break;
}
// The range -17 to 3 crosses zero, so it includes 0, the value b[33] already holds. Writing 0 and
// hashing reproduces the buffer exactly as the previous loop left it; counted from -17, zero is
// the 18th trial, and the loop stops there only if that unchanged buffer matches.
for (int i33 = -17; i33 < 4; i33++) {
b[33] = (byte) i33;
if (sha1Prefix(b) == -1622405770) break;
}
for (int i34 = 17; i34 < 34; i34++) {
b[34] = (byte) i34;
if (sha1Prefix(b) == 734669870) break;
}
for (int i35 = 82; i35 < 94; i35++) {
b[35] = (byte) i35;
if (sha1Prefix(b) == -2115160753) break;
}
for (int i36 = 45; i36 < 54; i36++) {
b[36] = (byte) i36;
if (sha1Prefix(b) == 259611146) break;
}
// This range starts at 0, so the first trial writes the same zero that is already at index 37. The
// first digest is therefore that of the buffer as position 36 left it, and a match there ends the
// loop after a single pass.
for (int i37 = 0; i37 < 17; i37++) {
b[37] = (byte) i37;
if (sha1Prefix(b) == -2025212289) break;
}
for (int i38 = 53; i38 < 68; i38++) {
b[38] = (byte) i38;
if (sha1Prefix(b) == -1971420767) break;
}
for (int i39 = 8; i39 < 20; i39++) {
b[39] = (byte) i39;
if (sha1Prefix(b) == 578733236) break;
}
for (int i40 = -4; i40 < 13; i40++) {
b[40] = (byte) i40;
if (sha1Prefix(b) == 1458833381) break;
}
for (int i41 = 95; i41 < 118; i41++) {
b[41] = (byte) i41;
if (sha1Prefix(b) == -1799111698) break;
}
for (int i42 = -38; i42 < -18; i42++) {
b[42] = (byte) i42;
if (sha1Prefix(b) == -1669228212) break;
}
for (int i43 = -115; i43 < -102; i43++) {
b[43] = (byte) i43;
if (sha1Prefix(b) == 2099203621) break;
}
for (int i44 = -85; i44 < -60; i44++) {
b[44] = (byte) i44;
if (sha1Prefix(b) == -1929822275) break;
}
for (int i45 = 50; i45 < 72; i45++) {
b[45] = (byte) i45;
if (sha1Prefix(b) == -1393185889) break;
}
for (int i46 = 69; i46 < 93; i46++) {
b[46] = (byte) i46;
if (sha1Prefix(b) == 474302930) break;
}
for (int i47 = -2; i47 < 10; i47++) {
b[47] = (byte) i47;
if (sha1Prefix(b) == 1032343372) break;
}
for (int i48 = 23; i48 < 49; i48++) {
b[48] = (byte) i48;
if (sha1Prefix(b) == -1274199054) break;
}
for (int i49 = 52; i49 < 65; i49++) {
b[49] = (byte) i49;
if (sha1Prefix(b) == 1047418762) break;
}
// Each loop declares its own counter, scoped to that loop, so no value carries from one position
// to the next except through the shared array. Here i50 runs over the 12 values -9 to 2, with 2 as
// the fallback.
for (int i50 = -9; i50 < 3; i50++) {
b[50] = (byte) i50;
if (sha1Prefix(b) == 463227849) break;
}
for (int i51 = 31; i51 < 52; i51++) {
b[51] = (byte) i51;
if (sha1Prefix(b) == -1209641794) break;
}
for (int i52 = -59; i52 < -47; i52++) {
b[52] = (byte) i52;
if (sha1Prefix(b) == 1247149732) break;
}
for (int i53 = 74; i53 < 84; i53++) {
b[53] = (byte) i53;
if (sha1Prefix(b) == -1291669816) break;
}
for (int i54 = 51; i54 < 54; i54++) {
b[54] = (byte) i54;
if (sha1Prefix(b) == -1893635328) break;
}
for (int i55 = -124; i55 < -109; i55++) {
b[55] = (byte) i55;
if (sha1Prefix(b) == 867701791) break;
}
for (int i56 = 103; i56 < 113; i56++) {
b[56] = (byte) i56;
if (sha1Prefix(b) == 1854656479) break;
}
for (int i57 = -115; i57 < -100; i57++) {
b[57] = (byte) i57;
if (sha1Prefix(b) == -717089978) break;
}
for (int i58 = 46; i58 < 68; i58++) {
b[58] = (byte) i58;
if (sha1Prefix(b) == -1648484693) break;
}
for (int i59 = 51; i59 < 68; i59++) {
b[59] = (byte) i59;
if (sha1Prefix(b) == 1045261718) break;
}
for (int i60 = -41; i60 < -22; i60++) {
b[60] = (byte) i60;
if (sha1Prefix(b) == 1149491351) break;
}
for (int i61 = 101; i61 < 110; i61++) {
b[61] = (byte) i61;
if (sha1Prefix(b) == 642069836) break;
}
for (int i62 = 79; i62 < 95; i62++) {
b[62] = (byte) i62;
if (sha1Prefix(b) == -329889064) break;
}
// Position 63 tries 123 to 127. With an exclusive bound of 128, the largest byte value 127 is the
// last candidate, so the cast never receives 128 here and cannot wrap to -128.
for (int i63 = 123; i63 < 128; i63++) {
b[63] = (byte) i63;
if (sha1Prefix(b) == 166774504) break;
}
for (int i64 = 56; i64 < 79; i64++) {
b[64] = (byte) i64;
if (sha1Prefix(b) == 627820779) break;
}
for (int i65 = 68; i65 < 75; i65++) {
b[65] = (byte) i65;
if (sha1Prefix(b) == 798550314) break;
}
for (int i66 = -119; i66 < -97; i66++) {
b[66] = (byte) i66;
if (sha1Prefix(b) == 1946744645) break;
}
for (int i67 = 35; i67 < 40; i67++) {
b[67] = (byte) i67;
if (sha1Prefix(b) == -2118910194) break;
}
for (int i68 = -53; i68 < -32; i68++) {
b[68] = (byte) i68;
if (sha1Prefix(b) == -929313447) break;
}
for (int i69 = 58; i69 < 67; i69++) {
b[69] = (byte) i69;
if (sha1Prefix(b) == -232431534) break;
}
for (int i70 = 97; i70 < 113; i70++) {
b[70] = (byte) i70;
if (sha1Prefix(b) == -1335756449) break;
}
for (int i71 = -46; i71 < -36; i71++) {
b[71] = (byte) i71;
if (sha1Prefix(b) == -612760522) break;
}
for (int i72 = -59; i72 < -41; i72++) {
b[72] = (byte) i72;
if (sha1Prefix(b) == 1447209593) break;
}
for (int i73 = 38; i73 < 55; i73++) {
b[73] = (byte) i73;
if (sha1Prefix(b) == -1920830815) break;
}
for (int i74 = -107; i74 < -103; i74++) {
b[74] = (byte) i74;
if (sha1Prefix(b) == 981903712) break;
}
for (int i75 = -119; i75 < -97; i75++) {
b[75] = (byte) i75;
if (sha1Prefix(b) == 1969192438) break;
}
for (int i76 = 56; i76 < 71; i76++) {
b[76] = (byte) i76;
if (sha1Prefix(b) == -1699598855) break;
}
for (int i77 = -87; i77 < -80; i77++) {
b[77] = (byte) i77;
if (sha1Prefix(b) == 1643266617) break;
}
for (int i78 = 42; i78 < 58; i78++) {
b[78] = (byte) i78;
if (sha1Prefix(b) == 1722949117) break;
}
for (int i79 = -110; i79 < -101; i79++) {
b[79] = (byte) i79;
if (sha1Prefix(b) == 1845600478) break;
}
// Position 80 spans the 26 values -9 to 16. Each write replaces the previous candidate, so exactly
// one value sits at index 80 whenever the digest is taken; trials never combine.
for (int i80 = -9; i80 < 17; i80++) {
b[80] = (byte) i80;
if (sha1Prefix(b) == -1797290169) break;
}
for (int i81 = -54; i81 < -47; i81++) {
b[81] = (byte) i81;
if (sha1Prefix(b) == 444254414) break;
}
for (int i82 = -27; i82 < -17; i82++) {
b[82] = (byte) i82;
if (sha1Prefix(b) == -1335239208) break;
}
for (int i83 = 88; i83 < 99; i83++) {
b[83] = (byte) i83;
if (sha1Prefix(b) == 1396399902) break;
}
for (int i84 = 116; i84 < 128; i84++) {
b[84] = (byte) i84;
if (sha1Prefix(b) == -2119411916) break;
}
for (int i85 = -97; i85 < -75; i85++) {
b[85] = (byte) i85;
if (sha1Prefix(b) == -31420737) break;
}
for (int i86 = 67; i86 < 77; i86++) {
b[86] = (byte) i86;
if (sha1Prefix(b) == -75724220) break;
}
for (int i87 = -70; i87 < -54; i87++) {
b[87] = (byte) i87;
if (sha1Prefix(b) == 2117639381) break;
}
// The 26 candidates -27 to -2 end just short of zero. Because -1 is excluded by the bound, a
// search with no match would leave b[88] at -2 (unsigned 254), not at its starting 0.
for (int i88 = -27; i88 < -1; i88++) {
b[88] = (byte) i88;
if (sha1Prefix(b) == 2027945791) break;
}
for (int i89 = 68; i89 < 81; i89++) {
b[89] = (byte) i89;
if (sha1Prefix(b) == 90332787) break;
}
for (int i90 = -83; i90 < -69; i90++) {
b[90] = (byte) i90;
if (sha1Prefix(b) == -1607751796) break;
}
for (int i91 = 97; i91 < 123; i91++) {
b[91] = (byte) i91;
if (sha1Prefix(b) == -831466911) break;
}
for (int i92 = -118; i92 < -114; i92++) {
b[92] = (byte) i92;
if (sha1Prefix(b) == -1867487410) break;
}
for (int i93 = 48; i93 < 51; i93++) {
b[93] = (byte) i93;
if (sha1Prefix(b) == -948928101) break;
}
for (int i94 = 75; i94 < 84; i94++) {
b[94] = (byte) i94;
if (sha1Prefix(b) == -1527606860) break;
}
for (int i95 = 46; i95 < 61; i95++) {
b[95] = (byte) i95;
if (sha1Prefix(b) == 59686480) break;
}
for (int i96 = -104; i96 < -81; i96++) {
b[96] = (byte) i96;
if (sha1Prefix(b) == 874072673) break;
}
for (int i97 = -48; i97 < -31; i97++) {
b[97] = (byte) i97;
if (sha1Prefix(b) == 70849030) break;
}
for (int i98 = 71; i98 < 91; i98++) {
b[98] = (byte) i98;
if (sha1Prefix(b) == 746445007) break;
}
for (int i99 = 72; i99 < 97; i99++) {
b[99] = (byte) i99;
if (sha1Prefix(b) == 335426750) break;
}
for (int i100 = 6; i100 < 20; i100++) {
b[100] = (byte) i100;
if (sha1Prefix(b) == -35468705) break;
}
for (int i101 = -32; i101 < -14; i101++) {
b[101] = (byte) i101;
if (sha1Prefix(b) == -505835907) break;
}
// The bound -82 lets the loop run once, with -83 only. b[102] ends as -83 (unsigned 173) whether
// or not the comparison succeeds, so the result of this check cannot change the byte; it still
// costs one full digest.
for (int i102 = -83; i102 < -82; i102++) {
b[102] = (byte) i102;
if (sha1Prefix(b) == 2009067291) break;
}
for (int i103 = -71; i103 < -62; i103++) {
b[103] = (byte) i103;
if (sha1Prefix(b) == -743019103) break;
}
for (int i104 = 80; i104 < 90; i104++) {
b[104] = (byte) i104;
if (sha1Prefix(b) == -1152822140) break;
}
// Two candidates, -107 and -106. The search never backtracks: if this step settled on -106 without
// a match, every later constant would still be checked against a buffer containing that -106, and
// nothing returns to index 105.
for (int i105 = -107; i105 < -105; i105++) {
b[105] = (byte) i105;
if (sha1Prefix(b) == 996156200) break;
}
for (int i106 = -35; i106 < -17; i106++) {
b[106] = (byte) i106;
if (sha1Prefix(b) == -1819954680) break;
}
for (int i107 = 45; i107 < 54; i107++) {
b[107] = (byte) i107;
if (sha1Prefix(b) == -1801524256) break;
}
for (int i108 = -99; i108 < -85; i108++) {
b[108] = (byte) i108;
if (sha1Prefix(b) == 644555917) break;
}
for (int i109 = 102; i109 < 116; i109++) {
b[109] = (byte) i109;
if (sha1Prefix(b) == 279868668) break;
}
for (int i110 = 77; i110 < 101; i110++) {
b[110] = (byte) i110;
if (sha1Prefix(b) == -618579940) break;
}
for (int i111 = -46; i111 < -26; i111++) {
b[111] = (byte) i111;
if (sha1Prefix(b) == 1980291899) break;
}
for (int i112 = -110; i112 < -94; i112++) {
b[112] = (byte) i112;
if (sha1Prefix(b) == -103972330) break;
}
for (int i113 = -23; i113 < -9; i113++) {
b[113] = (byte) i113;
if (sha1Prefix(b) == -1259701265) break;
}
for (int i114 = -113; i114 < -108; i114++) {
b[114] = (byte) i114;
if (sha1Prefix(b) == -1576871462) break;
}
for (int i115 = -62; i115 < -41; i115++) {
b[115] = (byte) i115;
if (sha1Prefix(b) == 1248052379) break;
}
for (int i116 = 68; i116 < 84; i116++) {
b[116] = (byte) i116;
if (sha1Prefix(b) == 1218811626) break;
}
for (int i117 = 104; i117 < 116; i117++) {
b[117] = (byte) i117;
if (sha1Prefix(b) == -839382593) break;
}
for (int i118 = 33; i118 < 48; i118++) {
b[118] = (byte) i118;
if (sha1Prefix(b) == -1913869171) break;
}
for (int i119 = 23; i119 < 34; i119++) {
b[119] = (byte) i119;
if (sha1Prefix(b) == 699163722) break;
}
for (int i120 = -90; i120 < -79; i120++) {
b[120] = (byte) i120;
if (sha1Prefix(b) == 1751961745) break;
}
for (int i121 = 21; i121 < 45; i121++) {
b[121] = (byte) i121;
if (sha1Prefix(b) == -1863254863) break;
}
for (int i122 = 31; i122 < 46; i122++) {
b[122] = (byte) i122;
if (sha1Prefix(b) == 593053233) break;
}
for (int i123 = -69; i123 < -49; i123++) {
b[123] = (byte) i123;
if (sha1Prefix(b) == -929556082) break;
}
// Position 124 tries -103 and -102. With 125 bytes settled after this step, 1111 trailing zeros
// are still part of every digest until their own loops reach them.
for (int i124 = -103; i124 < -101; i124++) {
b[124] = (byte) i124;
if (sha1Prefix(b) == 331935995) break;
}
for (int i125 = 62; i125 < 89; i125++) {
b[125] = (byte) i125;
if (sha1Prefix(b) == -665614037) break;
}
for (int i126 = 37; i126 < 49; i126++) {
b[126] = (byte) i126;
if (sha1Prefix(b) == -1479624467) break;
}
for (int i127 = 100; i127 < 109; i127++) {
b[127] = (byte) i127;
if (sha1Prefix(b) == -829549538) break;
}
for (int i128 = 10; i128 < 17; i128++) {
b[128] = (byte) i128;
if (sha1Prefix(b) == 840652724) break;
}
for (int i129 = 119; i129 < 124; i129++) {
b[129] = (byte) i129;
if (sha1Prefix(b) == 254340822) break;
}
for (int i130 = 44; i130 < 48; i130++) {
b[130] = (byte) i130;
if (sha1Prefix(b) == 888915439) break;
}
for (int i131 = 12; i131 < 34; i131++) {
b[131] = (byte) i131;
if (sha1Prefix(b) == 44965840) break;
}
for (int i132 = 60; i132 < 68; i132++) {
b[132] = (byte) i132;
if (sha1Prefix(b) == 1181332383) break;
}
for (int i133 = -43; i133 < -38; i133++) {
b[133] = (byte) i133;
if (sha1Prefix(b) == -1878818971) break;
}
for (int i134 = 35; i134 < 48; i134++) {
b[134] = (byte) i134;
if (sha1Prefix(b) == -175291440) break;
}
for (int i135 = -53; i135 < -26; i135++) {
b[135] = (byte) i135;
if (sha1Prefix(b) == -274674500) break;
}
for (int i136 = 39; i136 < 52; i136++) {
b[136] = (byte) i136;
if (sha1Prefix(b) == 1439698284) break;
}
for (int i137 = -27; i137 < -14; i137++) {
b[137] = (byte) i137;
if (sha1Prefix(b) == 1346767239) break;
}
for (int i138 = -95; i138 < -77; i138++) {
b[138] = (byte) i138;
if (sha1Prefix(b) == -2096447350) break;
}
// Twenty candidates from 0 to 19, starting at the value the slot already holds. As at position 37,
// the first trial hashes an unchanged buffer, and the fallback if all 20 miss is 19.
for (int i139 = 0; i139 < 20; i139++) {
b[139] = (byte) i139;
if (sha1Prefix(b) == -1075029097) break;
}
for (int i140 = 111; i140 < 128; i140++) {
b[140] = (byte) i140;
if (sha1Prefix(b) == -92168157) break;
}
for (int i141 = 6; i141 < 26; i141++) {
b[141] = (byte) i141;
if (sha1Prefix(b) == 264037469) break;
}
for (int i142 = 79; i142 < 99; i142++) {
b[142] = (byte) i142;
if (sha1Prefix(b) == -528005061) break;
}
for (int i143 = 51; i143 < 72; i143++) {
b[143] = (byte) i143;
if (sha1Prefix(b) == -1494354984) break;
}
for (int i144 = 42; i144 < 51; i144++) {
b[144] = (byte) i144;
if (sha1Prefix(b) == -1791579050) break;
}
for (int i145 = 16; i145 < 32; i145++) {
b[145] = (byte) i145;
if (sha1Prefix(b) == -704172623) break;
}
for (int i146 = -54; i146 < -26; i146++) {
b[146] = (byte) i146;
if (sha1Prefix(b) == 1745240667) break;
}
for (int i147 = 49; i147 < 73; i147++) {
b[147] = (byte) i147;
if (sha1Prefix(b) == 1920820791) break;
}
for (int i148 = -35; i148 < -30; i148++) {
b[148] = (byte) i148;
if (sha1Prefix(b) == -2141785734) break;
}
for (int i149 = 70; i149 < 94; i149++) {
b[149] = (byte) i149;
if (sha1Prefix(b) == -2061995394) break;
}
for (int i150 = 5; i150 < 18; i150++) {
b[150] = (byte) i150;
if (sha1Prefix(b) == -2136950113) break;
}
for (int i151 = 10; i151 < 30; i151++) {
b[151] = (byte) i151;
if (sha1Prefix(b) == 153467711) break;
}
// The 23 values -17 through 5 pass through zero in the middle of the range. Trial order is always
// ascending, so when more than one value would give the expected prefix, the lowest one in the
// range wins.
for (int i152 = -17; i152 < 6; i152++) {
b[152] = (byte) i152;
if (sha1Prefix(b) == -2095232298) break;
}
for (int i153 = 92; i153 < 100; i153++) {
b[153] = (byte) i153;
if (sha1Prefix(b) == -1083201488) break;
}
for (int i154 = 7; i154 < 34; i154++) {
b[154] = (byte) i154;
if (sha1Prefix(b) == 871356862) break;
}
for (int i155 = 20; i155 < 38; i155++) {
b[155] = (byte) i155;
if (sha1Prefix(b) == -254801348) break;
}
for (int i156 = -82; i156 < -72; i156++) {
b[156] = (byte) i156;
if (sha1Prefix(b) == 1128238567) break;
}
for (int i157 = -14; i157 < 8; i157++) {
b[157] = (byte) i157;
if (sha1Prefix(b) == 1782401051) break;
}
for (int i158 = -122; i158 < -107; i158++) {
b[158] = (byte) i158;
if (sha1Prefix(b) == 1311778751) break;
}
for (int i159 = 101; i159 < 115; i159++) {
b[159] = (byte) i159;
if (sha1Prefix(b) == 1659993616) break;
}
for (int i160 = -94; i160 < -83; i160++) {
b[160] = (byte) i160;
if (sha1Prefix(b) == 181802086) break;
}
for (int i161 = 87; i161 < 107; i161++) {
b[161] = (byte) i161;
if (sha1Prefix(b) == 1687027697) break;
}
for (int i162 = -27; i162 < -20; i162++) {
b[162] = (byte) i162;
if (sha1Prefix(b) == 629768400) break;
}
// Position 163 starts at -128, the smallest byte value, and tries four values up to -125. As
// unsigned bytes these are 128 to 131, which sit in the middle of the 0..255 order that the digest
// works on.
for (int i163 = -128; i163 < -124; i163++) {
b[163] = (byte) i163;
if (sha1Prefix(b) == 74032506) break;
}
for (int i164 = -55; i164 < -44; i164++) {
b[164] = (byte) i164;
if (sha1Prefix(b) == -2022430131) break;
}
for (int i165 = 82; i165 < 109; i165++) {
b[165] = (byte) i165;
if (sha1Prefix(b) == -688208873) break;
}
for (int i166 = -128; i166 < -120; i166++) {
b[166] = (byte) i166;
if (sha1Prefix(b) == -491598109) break;
}
for (int i167 = -118; i167 < -92; i167++) {
b[167] = (byte) i167;
if (sha1Prefix(b) == -1468744822) break;
}
for (int i168 = -3; i168 < 18; i168++) {
b[168] = (byte) i168;
if (sha1Prefix(b) == 1698451550) break;
}
for (int i169 = -97; i169 < -70; i169++) {
b[169] = (byte) i169;
if (sha1Prefix(b) == 2075515527) break;
}
for (int i170 = 15; i170 < 22; i170++) {
b[170] = (byte) i170;
if (sha1Prefix(b) == -101493341) break;
}
for (int i171 = -83; i171 < -61; i171++) {
b[171] = (byte) i171;
if (sha1Prefix(b) == 2064675886) break;
}
for (int i172 = 101; i172 < 119; i172++) {
b[172] = (byte) i172;
if (sha1Prefix(b) == -2137210809) break;
}
for (int i173 = -73; i173 < -61; i173++) {
b[173] = (byte) i173;
if (sha1Prefix(b) == 1081254060) break;
}
// Nine candidates from -128 to -120. The counter begins exactly at the lower limit of the byte
// type, so the cast on the next line is exact for the whole range.
for (int i174 = -128; i174 < -119; i174++) {
b[174] = (byte) i174;
if (sha1Prefix(b) == -14896484) break;
}
for (int i175 = 36; i175 < 61; i175++) {
b[175] = (byte) i175;
if (sha1Prefix(b) == 1388327935) break;
}
for (int i176 = 50; i176 < 66; i176++) {
b[176] = (byte) i176;
if (sha1Prefix(b) == 487206029) break;
}
for (int i177 = -33; i177 < -19; i177++) {
b[177] = (byte) i177;
if (sha1Prefix(b) == 1040587109) break;
}
for (int i178 = 59; i178 < 71; i178++) {
b[178] = (byte) i178;
if (sha1Prefix(b) == -692778094) break;
}
for (int i179 = 20; i179 < 31; i179++) {
b[179] = (byte) i179;
if (sha1Prefix(b) == -755289470) break;
}
for (int i180 = 80; i180 < 97; i180++) {
b[180] = (byte) i180;
if (sha1Prefix(b) == 646958235) break;
}
for (int i181 = -40; i181 < -23; i181++) {
b[181] = (byte) i181;
if (sha1Prefix(b) == 1618545199) break;
}
// The range -9 to 0 ends on zero. If none of the first nine values matched, the last trial writes
// 0 back and the loop exits with b[182] as it was before this loop, as if the position had been
// skipped.
for (int i182 = -9; i182 < 1; i182++) {
b[182] = (byte) i182;
if (sha1Prefix(b) == 490293956) break;
}
for (int i183 = 49; i183 < 73; i183++) {
b[183] = (byte) i183;
if (sha1Prefix(b) == 1616657428) break;
}
for (int i184 = -25; i184 < -2; i184++) {
b[184] = (byte) i184;
if (sha1Prefix(b) == -1224650363) break;
}
for (int i185 = -37; i185 < -26; i185++) {
b[185] = (byte) i185;
if (sha1Prefix(b) == -1986373108) break;
}
for (int i186 = -30; i186 < -1; i186++) {
b[186] = (byte) i186;
if (sha1Prefix(b) == 883178165) break;
}
for (int i187 = 23; i187 < 26; i187++) {
b[187] = (byte) i187;
if (sha1Prefix(b) == -445116030) break;
}
for (int i188 = 107; i188 < 128; i188++) {
b[188] = (byte) i188;
if (sha1Prefix(b) == -727077685) break;
}
for (int i189 = -33; i189 < -18; i189++) {
b[189] = (byte) i189;
if (sha1Prefix(b) == 1105351064) break;
}
for (int i190 = -73; i190 < -70; i190++) {
b[190] = (byte) i190;
if (sha1Prefix(b) == -368041193) break;
}
for (int i191 = -11; i191 < 6; i191++) {
b[191] = (byte) i191;
if (sha1Prefix(b) == 1412606017) break;
}
for (int i192 = -7; i192 < 8; i192++) {
b[192] = (byte) i192;
if (sha1Prefix(b) == 1303463726) break;
}
for (int i193 = -28; i193 < -6; i193++) {
b[193] = (byte) i193;
if (sha1Prefix(b) == -455709790) break;
}
for (int i194 = 77; i194 < 94; i194++) {
b[194] = (byte) i194;
if (sha1Prefix(b) == -858386030) break;
}
for (int i195 = 1; i195 < 13; i195++) {
b[195] = (byte) i195;
if (sha1Prefix(b) == -225815626) break;
}
// Position 196 tries 109 to 119. The break only leaves this inner loop; there is no labelled break
// or return inside the search, so every one of the 1236 loops always runs, whether or not an
// earlier one found a match.
for (int i196 = 109; i196 < 120; i196++) {
b[196] = (byte) i196;
if (sha1Prefix(b) == -218323975) break;
}
for (int i197 = -29; i197 < -14; i197++) {
b[197] = (byte) i197;
if (sha1Prefix(b) == 246843067) break;
}
for (int i198 = -61; i198 < -45; i198++) {
b[198] = (byte) i198;
if (sha1Prefix(b) == -1174326636) break;
}
for (int i199 = -91; i199 < -74; i199++) {
b[199] = (byte) i199;
if (sha1Prefix(b) == -1050666963) break;
}
for (int i200 = -104; i200 < -91; i200++) {
b[200] = (byte) i200;
if (sha1Prefix(b) == 1174798537) break;
}
for (int i201 = -45; i201 < -23; i201++) {
b[201] = (byte) i201;
if (sha1Prefix(b) == 1522815992) break;
}
for (int i202 = -5; i202 < 9; i202++) {
b[202] = (byte) i202;
if (sha1Prefix(b) == 1762808345) break;
}
for (int i203 = 33; i203 < 57; i203++) {
b[203] = (byte) i203;
if (sha1Prefix(b) == 1642115415) break;
}
// The 19 values 47 to 65 fit in positive byte range, so signed and unsigned views agree for every
// candidate here.
for (int i204 = 47; i204 < 66; i204++) {
b[204] = (byte) i204;
if (sha1Prefix(b) == 1291805100) break;
}
for (int i205 = 27; i205 < 43; i205++) {
b[205] = (byte) i205;
if (sha1Prefix(b) == 119022292) break;
}
for (int i206 = -14; i206 < 1; i206++) {
b[206] = (byte) i206;
if (sha1Prefix(b) == -1381995010) break;
}
for (int i207 = 57; i207 < 73; i207++) {
b[207] = (byte) i207;
if (sha1Prefix(b) == 451259234) break;
}
for (int i208 = -89; i208 < -80; i208++) {
b[208] = (byte) i208;
if (sha1Prefix(b) == 1643983688) break;
}
for (int i209 = -101; i209 < -84; i209++) {
b[209] = (byte) i209;
if (sha1Prefix(b) == -2113038995) break;
}
for (int i210 = 49; i210 < 77; i210++) {
b[210] = (byte) i210;
if (sha1Prefix(b) == 906138633) break;
}
for (int i211 = -30; i211 < -22; i211++) {
b[211] = (byte) i211;
if (sha1Prefix(b) == -495634775) break;
}
for (int i212 = -49; i212 < -40; i212++) {
b[212] = (byte) i212;
if (sha1Prefix(b) == -487247182) break;
}
for (int i213 = 6; i213 < 28; i213++) {
b[213] = (byte) i213;
if (sha1Prefix(b) == -1099064019) break;
}
for (int i214 = -26; i214 < -12; i214++) {
b[214] = (byte) i214;
if (sha1Prefix(b) == 443700656) break;
}
for (int i215 = -124; i215 < -101; i215++) {
b[215] = (byte) i215;
if (sha1Prefix(b) == 1699040619) break;
}
for (int i216 = 17; i216 < 36; i216++) {
b[216] = (byte) i216;
if (sha1Prefix(b) == 1155492646) break;
}
for (int i217 = 10; i217 < 32; i217++) {
b[217] = (byte) i217;
if (sha1Prefix(b) == -461768248) break;
}
for (int i218 = -70; i218 < -49; i218++) {
b[218] = (byte) i218;
if (sha1Prefix(b) == 2065182959) break;
}
for (int i219 = -37; i219 < -19; i219++) {
b[219] = (byte) i219;
if (sha1Prefix(b) == -2013673757) break;
}
// Sixteen values from -15 to 0, again ending on zero. The method does not check after each loop
// that the break happened, so a miss here cannot be told apart from a match on 0.
for (int i220 = -15; i220 < 1; i220++) {
b[220] = (byte) i220;
if (sha1Prefix(b) == 653592815) break;
}
for (int i221 = -79; i221 < -71; i221++) {
b[221] = (byte) i221;
if (sha1Prefix(b) == 438891950) break;
}
for (int i222 = 83; i222 < 90; i222++) {
b[222] = (byte) i222;
if (sha1Prefix(b) == 1562361275) break;
}
for (int i223 = -26; i223 < -15; i223++) {
b[223] = (byte) i223;
if (sha1Prefix(b) == 1782364454) break;
}
for (int i224 = -56; i224 < -28; i224++) {
b[224] = (byte) i224;
if (sha1Prefix(b) == -456753784) break;
}
for (int i225 = 79; i225 < 88; i225++) {
b[225] = (byte) i225;
if (sha1Prefix(b) == -1120349243) break;
}
for (int i226 = -38; i226 < -12; i226++) {
b[226] = (byte) i226;
if (sha1Prefix(b) == -1698984746) break;
}
for (int i227 = 92; i227 < 109; i227++) {
b[227] = (byte) i227;
if (sha1Prefix(b) == 1404284037) break;
}
for (int i228 = -29; i228 < -10; i228++) {
b[228] = (byte) i228;
if (sha1Prefix(b) == -993034336) break;
}
for (int i229 = 57; i229 < 74; i229++) {
b[229] = (byte) i229;
if (sha1Prefix(b) == 1222027820) break;
}
for (int i230 = 80; i230 < 93; i230++) {
b[230] = (byte) i230;
if (sha1Prefix(b) == 114781702) break;
}
for (int i231 = -88; i231 < -73; i231++) {
b[231] = (byte) i231;
if (sha1Prefix(b) == -1607464647) break;
}
for (int i232 = -128; i232 < -117; i232++) {
b[232] = (byte) i232;
if (sha1Prefix(b) == -1982895663) break;
}
for (int i233 = -27; i233 < -21; i233++) {
b[233] = (byte) i233;
if (sha1Prefix(b) == -1650554767) break;
}
// Position 234 tries only 126 and 127, the top of the byte range. Raising the bound to 129 would
// add a trial whose cast gives -128 rather than 128.
for (int i234 = 126; i234 < 128; i234++) {
b[234] = (byte) i234;
if (sha1Prefix(b) == 1066954120) break;
}
for (int i235 = -103; i235 < -74; i235++) {
b[235] = (byte) i235;
if (sha1Prefix(b) == -1006256976) break;
}
for (int i236 = 33; i236 < 50; i236++) {
b[236] = (byte) i236;
if (sha1Prefix(b) == -1387942077) break;
}
for (int i237 = 64; i237 < 85; i237++) {
b[237] = (byte) i237;
if (sha1Prefix(b) == -1486454470) break;
}
for (int i238 = 18; i238 < 30; i238++) {
b[238] = (byte) i238;
if (sha1Prefix(b) == -640571028) break;
}
for (int i239 = -128; i239 < -120; i239++) {
b[239] = (byte) i239;
if (sha1Prefix(b) == 1659647750) break;
}
// This range starts at 0 and runs to 11. After position 240 is settled, 995 zero bytes remain at
// the end of the buffer for the next digest.
for (int i240 = 0; i240 < 12; i240++) {
b[240] = (byte) i240;
if (sha1Prefix(b) == 705956589) break;
}
for (int i241 = 74; i241 < 95; i241++) {
b[241] = (byte) i241;
if (sha1Prefix(b) == -1637007505) break;
}
for (int i242 = -120; i242 < -94; i242++) {
b[242] = (byte) i242;
if (sha1Prefix(b) == -520812815) break;
}
for (int i243 = -58; i243 < -43; i243++) {
b[243] = (byte) i243;
if (sha1Prefix(b) == 1908033738) break;
}
for (int i244 = 20; i244 < 37; i244++) {
b[244] = (byte) i244;
if (sha1Prefix(b) == 2102110534) break;
}
for (int i245 = -36; i245 < -25; i245++) {
b[245] = (byte) i245;
if (sha1Prefix(b) == 1959567619) break;
}
for (int i246 = -72; i246 < -49; i246++) {
b[246] = (byte) i246;
if (sha1Prefix(b) == -669483387) break;
}
for (int i247 = -21; i247 < -9; i247++) {
b[247] = (byte) i247;
if (sha1Prefix(b) == -1711509786) break;
}
for (int i248 = 48; i248 < 65; i248++) {
b[248] = (byte) i248;
if (sha1Prefix(b) == 624654531) break;
}
for (int i249 = 106; i249 < 123; i249++) {
b[249] = (byte) i249;
if (sha1Prefix(b) == 1122540489) break;
}
for (int i250 = 34; i250 < 57; i250++) {
b[250] = (byte) i250;
if (sha1Prefix(b) == -250248741) break;
}
for (int i251 = -57; i251 < -35; i251++) {
b[251] = (byte) i251;
if (sha1Prefix(b) == -397626397) break;
}
// Two candidates, 32 and 33. Each trial hashes 1236 bytes, so this step reads at most 2472 bytes
// through SHA-1, while the widest steps in the method read more than 35,000.
for (int i252 = 32; i252 < 34; i252++) {
b[252] = (byte) i252;
if (sha1Prefix(b) == 1483843164) break;
}
for (int i253 = 99; i253 < 125; i253++) {
b[253] = (byte) i253;
if (sha1Prefix(b) == 1249645066) break;
}
for (int i254 = -11; i254 < 5; i254++) {
b[254] = (byte) i254;
if (sha1Prefix(b) == 471540560) break;
}
// Position 255 tries 57 to 61. Since SHA-1 consumes its input in 64-byte blocks, index 255 is the
// last byte of the fourth block; block boundaries play no part in the search, which always digests
// the whole array.
for (int i255 = 57; i255 < 62; i255++) {
b[255] = (byte) i255;
if (sha1Prefix(b) == 1919210483) break;
}
for (int i256 = 102; i256 < 128; i256++) {
b[256] = (byte) i256;
if (sha1Prefix(b) == 806445771) break;
}
for (int i257 = -20; i257 < -11; i257++) {
b[257] = (byte) i257;
if (sha1Prefix(b) == 1700282819) break;
}
for (int i258 = 27; i258 < 43; i258++) {
b[258] = (byte) i258;
if (sha1Prefix(b) == 223575839) break;
}
for (int i259 = 56; i259 < 78; i259++) {
b[259] = (byte) i259;
if (sha1Prefix(b) == 797593794) break;
}
for (int i260 = -57; i260 < -33; i260++) {
b[260] = (byte) i260;
if (sha1Prefix(b) == -1636195574) break;
}
for (int i261 = 92; i261 < 115; i261++) {
b[261] = (byte) i261;
if (sha1Prefix(b) == -1324849204) break;
}
for (int i262 = -42; i262 < -22; i262++) {
b[262] = (byte) i262;
if (sha1Prefix(b) == -785697913) break;
}
for (int i263 = -100; i263 < -83; i263++) {
b[263] = (byte) i263;
if (sha1Prefix(b) == 766849078) break;
}
for (int i264 = 96; i264 < 119; i264++) {
b[264] = (byte) i264;
if (sha1Prefix(b) == -1544069563) break;
}
for (int i265 = 106; i265 < 128; i265++) {
b[265] = (byte) i265;
if (sha1Prefix(b) == 2072673359) break;
}
for (int i266 = -128; i266 < -111; i266++) {
b[266] = (byte) i266;
if (sha1Prefix(b) == 748442050) break;
}
for (int i267 = 69; i267 < 74; i267++) {
b[267] = (byte) i267;
if (sha1Prefix(b) == -1010104641) break;
}
for (int i268 = -31; i268 < -19; i268++) {
b[268] = (byte) i268;
if (sha1Prefix(b) == -1179839738) break;
}
// Five candidates, 2 to 6. After this step 270 positions are fixed, a little over a fifth of the
// 1236.
for (int i269 = 2; i269 < 7; i269++) {
b[269] = (byte) i269;
if (sha1Prefix(b) == 347717475) break;
}
for (int i270 = 64; i270 < 93; i270++) {
b[270] = (byte) i270;
if (sha1Prefix(b) == 1963547565) break;
}
for (int i271 = 20; i271 < 34; i271++) {
b[271] = (byte) i271;
if (sha1Prefix(b) == 1695481742) break;
}
for (int i272 = 93; i272 < 107; i272++) {
b[272] = (byte) i272;
if (sha1Prefix(b) == -816092054) break;
}
for (int i273 = -30; i273 < -10; i273++) {
b[273] = (byte) i273;
if (sha1Prefix(b) == 75106151) break;
}
for (int i274 = 25; i274 < 29; i274++) {
b[274] = (byte) i274;
if (sha1Prefix(b) == -2034282737) break;
}
for (int i275 = -64; i275 < -40; i275++) {
b[275] = (byte) i275;
if (sha1Prefix(b) == 574493998) break;
}
for (int i276 = -125; i276 < -98; i276++) {
b[276] = (byte) i276;
if (sha1Prefix(b) == 654279327) break;
}
for (int i277 = 61; i277 < 82; i277++) {
b[277] = (byte) i277;
if (sha1Prefix(b) == -1576998628) break;
}
for (int i278 = 81; i278 < 97; i278++) {
b[278] = (byte) i278;
if (sha1Prefix(b) == 1428168425) break;
}
for (int i279 = 115; i279 < 121; i279++) {
b[279] = (byte) i279;
if (sha1Prefix(b) == 1436756790) break;
}
for (int i280 = 41; i280 < 66; i280++) {
b[280] = (byte) i280;
if (sha1Prefix(b) == 764795571) break;
}
for (int i281 = -57; i281 < -35; i281++) {
b[281] = (byte) i281;
if (sha1Prefix(b) == -902418289) break;
}
for (int i282 = -71; i282 < -55; i282++) {
b[282] = (byte) i282;
if (sha1Prefix(b) == -648317033) break;
}
for (int i283 = -97; i283 < -88; i283++) {
b[283] = (byte) i283;
if (sha1Prefix(b) == 905087692) break;
}
for (int i284 = 45; i284 < 59; i284++) {
b[284] = (byte) i284;
if (sha1Prefix(b) == 311341774) break;
}
for (int i285 = -89; i285 < -63; i285++) {
b[285] = (byte) i285;
if (sha1Prefix(b) == 1116799768) break;
}
for (int i286 = 106; i286 < 128; i286++) {
b[286] = (byte) i286;
if (sha1Prefix(b) == 294766393) break;
}
for (int i287 = -126; i287 < -106; i287++) {
b[287] = (byte) i287;
if (sha1Prefix(b) == 528006225) break;
}
// The 18 values -18 to -1 (unsigned 238 to 255) stop short of zero. A miss leaves -1 at index 288.
for (int i288 = -18; i288 < 0; i288++) {
b[288] = (byte) i288;
if (sha1Prefix(b) == 57688567) break;
}
for (int i289 = -47; i289 < -42; i289++) {
b[289] = (byte) i289;
if (sha1Prefix(b) == -1493627947) break;
}
for (int i290 = 114; i290 < 128; i290++) {
b[290] = (byte) i290;
if (sha1Prefix(b) == 864121832) break;
}
for (int i291 = 69; i291 < 84; i291++) {
b[291] = (byte) i291;
if (sha1Prefix(b) == 284722171) break;
}
for (int i292 = 63; i292 < 75; i292++) {
b[292] = (byte) i292;
if (sha1Prefix(b) == -17788049) break;
}
for (int i293 = 101; i293 < 126; i293++) {
b[293] = (byte) i293;
if (sha1Prefix(b) == -1830318901) break;
}
for (int i294 = 12; i294 < 16; i294++) {
b[294] = (byte) i294;
if (sha1Prefix(b) == -1128110472) break;
}
// Position 295 tries 118 to 122. Like every step, it reads the result of the previous loop only
// through the array contents, never through a flag or a counter.
for (int i295 = 118; i295 < 123; i295++) {
b[295] = (byte) i295;
if (sha1Prefix(b) == 951524162) break;
}
for (int i296 = -27; i296 < -19; i296++) {
b[296] = (byte) i296;
if (sha1Prefix(b) == -625723420) break;
}
for (int i297 = -69; i297 < -48; i297++) {
b[297] = (byte) i297;
if (sha1Prefix(b) == -548715896) break;
}
for (int i298 = -74; i298 < -62; i298++) {
b[298] = (byte) i298;
if (sha1Prefix(b) == 277419280) break;
}
for (int i299 = -117; i299 < -94; i299++) {
b[299] = (byte) i299;
if (sha1Prefix(b) == -1007405391) break;
}
for (int i300 = 14; i300 < 27; i300++) {
b[300] = (byte) i300;
if (sha1Prefix(b) == 1008428682) break;
}
for (int i301 = 118; i301 < 127; i301++) {
b[301] = (byte) i301;
if (sha1Prefix(b) == -1638357303) break;
}
for (int i302 = -60; i302 < -40; i302++) {
b[302] = (byte) i302;
if (sha1Prefix(b) == -1697679789) break;
}
for (int i303 = -112; i303 < -95; i303++) {
b[303] = (byte) i303;
if (sha1Prefix(b) == -564268318) break;
}
for (int i304 = 36; i304 < 59; i304++) {
b[304] = (byte) i304;
if (sha1Prefix(b) == -471802710) break;
}
// Thirteen values from -42 to -30. With 306 bytes settled after this step, the zero tail is 930
// bytes long.
for (int i305 = -42; i305 < -29; i305++) {
b[305] = (byte) i305;
if (sha1Prefix(b) == -1282883772) break;
}
for (int i306 = -14; i306 < 5; i306++) {
b[306] = (byte) i306;
if (sha1Prefix(b) == -1030291821) break;
}
for (int i307 = 103; i307 < 123; i307++) {
b[307] = (byte) i307;
if (sha1Prefix(b) == -1842161338) break;
}
for (int i308 = -37; i308 < -28; i308++) {
b[308] = (byte) i308;
if (sha1Prefix(b) == -1800721431) break;
}
for (int i309 = 60; i309 < 71; i309++) {
b[309] = (byte) i309;
if (sha1Prefix(b) == -591365925) break;
}
for (int i310 = -10; i310 < 5; i310++) {
b[310] = (byte) i310;
if (sha1Prefix(b) == 95337971) break;
}
for (int i311 = 76; i311 < 84; i311++) {
b[311] = (byte) i311;
if (sha1Prefix(b) == -239319350) break;
}
for (int i312 = -113; i312 < -88; i312++) {
b[312] = (byte) i312;
if (sha1Prefix(b) == -1837351506) break;
}
for (int i313 = 62; i313 < 86; i313++) {
b[313] = (byte) i313;
if (sha1Prefix(b) == -1214415339) break;
}
for (int i314 = 13; i314 < 30; i314++) {
b[314] = (byte) i314;
if (sha1Prefix(b) == 1462546288) break;
}
for (int i315 = -71; i315 < -54; i315++) {
b[315] = (byte) i315;
if (sha1Prefix(b) == -161412557) break;
}
for (int i316 = 99; i316 < 107; i316++) {
b[316] = (byte) i316;
if (sha1Prefix(b) == 1046040411) break;
}
for (int i317 = 32; i317 < 41; i317++) {
b[317] = (byte) i317;
if (sha1Prefix(b) == 45459220) break;
}
// The loop runs once, with -93 (unsigned 163) only. The byte at index 318 is -93 after this loop
// whatever sha1Prefix returns, so the comparison serves no purpose for the outcome here.
for (int i318 = -93; i318 < -92; i318++) {
b[318] = (byte) i318;
if (sha1Prefix(b) == 1345182878) break;
}
for (int i319 = 19; i319 < 36; i319++) {
b[319] = (byte) i319;
if (sha1Prefix(b) == 1854749825) break;
}
for (int i320 = 19; i320 < 31; i320++) {
b[320] = (byte) i320;
if (sha1Prefix(b) == -1175848711) break;
}
for (int i321 = -65; i321 < -49; i321++) {
b[321] = (byte) i321;
if (sha1Prefix(b) == 1565783418) break;
}
for (int i322 = 46; i322 < 65; i322++) {
b[322] = (byte) i322;
if (sha1Prefix(b) == 1510155712) break;
}
for (int i323 = 81; i323 < 101; i323++) {
b[323] = (byte) i323;
if (sha1Prefix(b) == -1817914349) break;
}
for (int i324 = -97; i324 < -89; i324++) {
b[324] = (byte) i324;
if (sha1Prefix(b) == -931917205) break;
}
for (int i325 = 109; i325 < 128; i325++) {
b[325] = (byte) i325;
if (sha1Prefix(b) == -1132000093) break;
}
for (int i326 = 68; i326 < 88; i326++) {
b[326] = (byte) i326;
if (sha1Prefix(b) == 125806330) break;
}
for (int i327 = -101; i327 < -85; i327++) {
b[327] = (byte) i327;
if (sha1Prefix(b) == 410637198) break;
}
for (int i328 = 65; i328 < 78; i328++) {
b[328] = (byte) i328;
if (sha1Prefix(b) == 740114894) break;
}
for (int i329 = 27; i329 < 42; i329++) {
b[329] = (byte) i329;
if (sha1Prefix(b) == -556200518) break;
}
for (int i330 = -12; i330 < 2; i330++) {
b[330] = (byte) i330;
if (sha1Prefix(b) == 1645359424) break;
}
for (int i331 = -9; i331 < 4; i331++) {
b[331] = (byte) i331;
if (sha1Prefix(b) == 1753249491) break;
}
for (int i332 = -95; i332 < -72; i332++) {
b[332] = (byte) i332;
if (sha1Prefix(b) == 1615641173) break;
}
for (int i333 = 83; i333 < 95; i333++) {
b[333] = (byte) i333;
if (sha1Prefix(b) == -1830908679) break;
}
for (int i334 = 12; i334 < 29; i334++) {
b[334] = (byte) i334;
if (sha1Prefix(b) == 428249780) break;
}
// Eleven candidates, -70 to -60. In the worst case this position reads 11 × 1236 = 13,596 bytes
// through SHA-1.
for (int i335 = -70; i335 < -59; i335++) {
b[335] = (byte) i335;
if (sha1Prefix(b) == 1554911552) break;
}
for (int i336 = -95; i336 < -82; i336++) {
b[336] = (byte) i336;
if (sha1Prefix(b) == 546893010) break;
}
for (int i337 = -1; i337 < 12; i337++) {
b[337] = (byte) i337;
if (sha1Prefix(b) == -1411052864) break;
}
for (int i338 = -75; i338 < -62; i338++) {
b[338] = (byte) i338;
if (sha1Prefix(b) == -573493249) break;
}
for (int i339 = 54; i339 < 72; i339++) {
b[339] = (byte) i339;
if (sha1Prefix(b) == 280538254) break;
}
for (int i340 = -4; i340 < 7; i340++) {
b[340] = (byte) i340;
if (sha1Prefix(b) == 250352072) break;
}
for (int i341 = -85; i341 < -69; i341++) {
b[341] = (byte) i341;
if (sha1Prefix(b) == -2129016122) break;
}
for (int i342 = 110; i342 < 128; i342++) {
b[342] = (byte) i342;
if (sha1Prefix(b) == -344022317) break;
}
for (int i343 = 107; i343 < 118; i343++) {
b[343] = (byte) i343;
if (sha1Prefix(b) == -371440642) break;
}
for (int i344 = -34; i344 < -10; i344++) {
b[344] = (byte) i344;
if (sha1Prefix(b) == -407751156) break;
}
for (int i345 = 8; i345 < 36; i345++) {
b[345] = (byte) i345;
if (sha1Prefix(b) == 1300709359) break;
}
for (int i346 = 39; i346 < 54; i346++) {
b[346] = (byte) i346;
if (sha1Prefix(b) == -1514777783) break;
}
for (int i347 = -18; i347 < -6; i347++) {
b[347] = (byte) i347;
if (sha1Prefix(b) == -1215180338) break;
}
for (int i348 = 48; i348 < 68; i348++) {
b[348] = (byte) i348;
if (sha1Prefix(b) == 947854506) break;
}
for (int i349 = 56; i349 < 76; i349++) {
b[349] = (byte) i349;
if (sha1Prefix(b) == 1899407744) break;
}
for (int i350 = 105; i350 < 128; i350++) {
b[350] = (byte) i350;
if (sha1Prefix(b) == 397501566) break;
}
for (int i351 = 94; i351 < 116; i351++) {
b[351] = (byte) i351;
if (sha1Prefix(b) == 713243441) break;
}
for (int i352 = -119; i352 < -100; i352++) {
b[352] = (byte) i352;
if (sha1Prefix(b) == 1921409111) break;
}
for (int i353 = 17; i353 < 25; i353++) {
b[353] = (byte) i353;
if (sha1Prefix(b) == -1289462167) break;
}
// Position 354 starts again at -128 and tries -128 to -125. Four trials are the most this step can
// cost.
for (int i354 = -128; i354 < -124; i354++) {
b[354] = (byte) i354;
if (sha1Prefix(b) == 1573271160) break;
}
for (int i355 = 0; i355 < 14; i355++) {
b[355] = (byte) i355;
if (sha1Prefix(b) == -939211171) break;
}
for (int i356 = -127; i356 < -111; i356++) {
b[356] = (byte) i356;
if (sha1Prefix(b) == -1041156316) break;
}
for (int i357 = -28; i357 < -20; i357++) {
b[357] = (byte) i357;
if (sha1Prefix(b) == 720950717) break;
}
for (int i358 = 105; i358 < 122; i358++) {
b[358] = (byte) i358;
if (sha1Prefix(b) == -2018667267) break;
}
for (int i359 = -73; i359 < -66; i359++) {
b[359] = (byte) i359;
if (sha1Prefix(b) == 428416103) break;
}
for (int i360 = -119; i360 < -101; i360++) {
b[360] = (byte) i360;
if (sha1Prefix(b) == -1103699284) break;
}
for (int i361 = -107; i361 < -102; i361++) {
b[361] = (byte) i361;
if (sha1Prefix(b) == -1060814103) break;
}
for (int i362 = -114; i362 < -99; i362++) {
b[362] = (byte) i362;
if (sha1Prefix(b) == 592354270) break;
}
for (int i363 = -53; i363 < -49; i363++) {
b[363] = (byte) i363;
if (sha1Prefix(b) == 1710530779) break;
}
for (int i364 = 49; i364 < 63; i364++) {
b[364] = (byte) i364;
if (sha1Prefix(b) == 1606812239) break;
}
for (int i365 = 18; i365 < 33; i365++) {
b[365] = (byte) i365;
if (sha1Prefix(b) == -245647069) break;
}
// The 17 values -11 to 5 include zero as the 12th trial. If that trial matches, the buffer hashed
// is the one left by position 365, with index 366 untouched.
for (int i366 = -11; i366 < 6; i366++) {
b[366] = (byte) i366;
if (sha1Prefix(b) == -1005603708) break;
}
for (int i367 = -48; i367 < -43; i367++) {
b[367] = (byte) i367;
if (sha1Prefix(b) == 183640293) break;
}
for (int i368 = 51; i368 < 63; i368++) {
b[368] = (byte) i368;
if (sha1Prefix(b) == -2135774681) break;
}
for (int i369 = -24; i369 < -13; i369++) {
b[369] = (byte) i369;
if (sha1Prefix(b) == -527962168) break;
}
for (int i370 = 23; i370 < 33; i370++) {
b[370] = (byte) i370;
if (sha1Prefix(b) == 552843437) break;
}
for (int i371 = 19; i371 < 37; i371++) {
b[371] = (byte) i371;
if (sha1Prefix(b) == -1430884521) break;
}
for (int i372 = -128; i372 < -111; i372++) {
b[372] = (byte) i372;
if (sha1Prefix(b) == 729486429) break;
}
for (int i373 = 113; i373 < 128; i373++) {
b[373] = (byte) i373;
if (sha1Prefix(b) == 878357306) break;
}
for (int i374 = -56; i374 < -37; i374++) {
b[374] = (byte) i374;
if (sha1Prefix(b) == -880711715) break;
}
for (int i375 = -66; i375 < -46; i375++) {
b[375] = (byte) i375;
if (sha1Prefix(b) == 279054413) break;
}
for (int i376 = 12; i376 < 20; i376++) {
b[376] = (byte) i376;
if (sha1Prefix(b) == -1089013448) break;
}
for (int i377 = 106; i377 < 111; i377++) {
b[377] = (byte) i377;
if (sha1Prefix(b) == -676505026) break;
}
for (int i378 = 66; i378 < 73; i378++) {
b[378] = (byte) i378;
if (sha1Prefix(b) == 2040533602) break;
}
for (int i379 = -122; i379 < -99; i379++) {
b[379] = (byte) i379;
if (sha1Prefix(b) == 755315997) break;
}
for (int i380 = 110; i380 < 124; i380++) {
b[380] = (byte) i380;
if (sha1Prefix(b) == 223427646) break;
}
for (int i381 = -128; i381 < -113; i381++) {
b[381] = (byte) i381;
if (sha1Prefix(b) == 1683988374) break;
}
for (int i382 = 95; i382 < 106; i382++) {
b[382] = (byte) i382;
if (sha1Prefix(b) == 2051841605) break;
}
for (int i383 = 37; i383 < 46; i383++) {
b[383] = (byte) i383;
if (sha1Prefix(b) == 1097007259) break;
}
for (int i384 = -55; i384 < -41; i384++) {
b[384] = (byte) i384;
if (sha1Prefix(b) == -160333131) break;
}
for (int i385 = 97; i385 < 107; i385++) {
b[385] = (byte) i385;
if (sha1Prefix(b) == -1586992559) break;
}
for (int i386 = -84; i386 < -56; i386++) {
b[386] = (byte) i386;
if (sha1Prefix(b) == 822152413) break;
}
for (int i387 = -116; i387 < -102; i387++) {
b[387] = (byte) i387;
if (sha1Prefix(b) == 1528673322) break;
}
for (int i388 = -17; i388 < -2; i388++) {
b[388] = (byte) i388;
if (sha1Prefix(b) == 747870004) break;
}
for (int i389 = 74; i389 < 86; i389++) {
b[389] = (byte) i389;
if (sha1Prefix(b) == 1974384567) break;
}
for (int i390 = -84; i390 < -64; i390++) {
b[390] = (byte) i390;
if (sha1Prefix(b) == -1647713974) break;
}
for (int i391 = -119; i391 < -98; i391++) {
b[391] = (byte) i391;
if (sha1Prefix(b) == -1866192007) break;
}
for (int i392 = 116; i392 < 120; i392++) {
b[392] = (byte) i392;
if (sha1Prefix(b) == -1492583176) break;
}
for (int i393 = -20; i393 < -9; i393++) {
b[393] = (byte) i393;
if (sha1Prefix(b) == 488256942) break;
}
for (int i394 = 110; i394 < 125; i394++) {
b[394] = (byte) i394;
if (sha1Prefix(b) == -1417381196) break;
}
for (int i395 = -31; i395 < -21; i395++) {
b[395] = (byte) i395;
if (sha1Prefix(b) == 257354508) break;
}
for (int i396 = -91; i396 < -82; i396++) {
b[396] = (byte) i396;
if (sha1Prefix(b) == -1283348073) break;
}
for (int i397 = 121; i397 < 128; i397++) {
b[397] = (byte) i397;
if (sha1Prefix(b) == -1216912578) break;
}
for (int i398 = -117; i398 < -92; i398++) {
b[398] = (byte) i398;
if (sha1Prefix(b) == 655072970) break;
}
// One of the widest ranges, the 29 values -8 to 20. A step this wide can cost up to 29 full
// digests, about 36,000 bytes of hashing, more than ten times a two-value step.
for (int i399 = -8; i399 < 21; i399++) {
b[399] = (byte) i399;
if (sha1Prefix(b) == -127717100) break;
}
for (int i400 = 20; i400 < 33; i400++) {
b[400] = (byte) i400;
if (sha1Prefix(b) == 1488731678) break;
}
for (int i401 = 75; i401 < 97; i401++) {
b[401] = (byte) i401;
if (sha1Prefix(b) == -1489051958) break;
}
for (int i402 = 35; i402 < 51; i402++) {
b[402] = (byte) i402;
if (sha1Prefix(b) == 1992507957) break;
}
for (int i403 = -128; i403 < -114; i403++) {
b[403] = (byte) i403;
if (sha1Prefix(b) == 216075697) break;
}
for (int i404 = 10; i404 < 23; i404++) {
b[404] = (byte) i404;
if (sha1Prefix(b) == -1728159071) break;
}
for (int i405 = 89; i405 < 105; i405++) {
b[405] = (byte) i405;
if (sha1Prefix(b) == 472106643) break;
}
for (int i406 = 105; i406 < 123; i406++) {
b[406] = (byte) i406;
if (sha1Prefix(b) == -790001246) break;
}
for (int i407 = 26; i407 < 45; i407++) {
b[407] = (byte) i407;
if (sha1Prefix(b) == 179545831) break;
}
for (int i408 = -67; i408 < -55; i408++) {
b[408] = (byte) i408;
if (sha1Prefix(b) == 1920413959) break;
}
for (int i409 = 30; i409 < 45; i409++) {
b[409] = (byte) i409;
if (sha1Prefix(b) == -131483338) break;
}
// Position 410 tries 32 and 33. The loop variable is an int, but only its low eight bits reach the
// array because of the cast; for 32 and 33 those bits are the values themselves.
for (int i410 = 32; i410 < 34; i410++) {
b[410] = (byte) i410;
if (sha1Prefix(b) == 1956931682) break;
}
for (int i411 = 79; i411 < 84; i411++) {
b[411] = (byte) i411;
if (sha1Prefix(b) == 983849191) break;
}
for (int i412 = -17; i412 < -4; i412++) {
b[412] = (byte) i412;
if (sha1Prefix(b) == -273761958) break;
}
for (int i413 = -55; i413 < -45; i413++) {
b[413] = (byte) i413;
if (sha1Prefix(b) == -1436899628) break;
}
for (int i414 = 27; i414 < 47; i414++) {
b[414] = (byte) i414;
if (sha1Prefix(b) == -638216151) break;
}
for (int i415 = -7; i415 < 4; i415++) {
b[415] = (byte) i415;
if (sha1Prefix(b) == -770781025) break;
}
for (int i416 = -50; i416 < -47; i416++) {
b[416] = (byte) i416;
if (sha1Prefix(b) == 1161096329) break;
}
for (int i417 = 115; i417 < 128; i417++) {
b[417] = (byte) i417;
if (sha1Prefix(b) == -1557945821) break;
}
for (int i418 = -82; i418 < -62; i418++) {
b[418] = (byte) i418;
if (sha1Prefix(b) == -1572831863) break;
}
for (int i419 = -21; i419 < -12; i419++) {
b[419] = (byte) i419;
if (sha1Prefix(b) == 2082805209) break;
}
for (int i420 = 11; i420 < 19; i420++) {
b[420] = (byte) i420;
if (sha1Prefix(b) == -774383201) break;
}
for (int i421 = 31; i421 < 58; i421++) {
b[421] = (byte) i421;
if (sha1Prefix(b) == 400902816) break;
}
for (int i422 = -38; i422 < -27; i422++) {
b[422] = (byte) i422;
if (sha1Prefix(b) == 1408578707) break;
}
for (int i423 = -43; i423 < -29; i423++) {
b[423] = (byte) i423;
if (sha1Prefix(b) == -1278913334) break;
}
for (int i424 = -128; i424 < -118; i424++) {
b[424] = (byte) i424;
if (sha1Prefix(b) == -718124941) break;
}
for (int i425 = 22; i425 < 30; i425++) {
b[425] = (byte) i425;
if (sha1Prefix(b) == -329452479) break;
}
for (int i426 = -58; i426 < -44; i426++) {
b[426] = (byte) i426;
if (sha1Prefix(b) == -909933317) break;
}
// Four candidates, -2 through 1, around zero. Zero is the third trial, and the fallback on a full
// miss is 1.
for (int i427 = -2; i427 < 2; i427++) {
b[427] = (byte) i427;
if (sha1Prefix(b) == -1575660356) break;
}
for (int i428 = -10; i428 < 11; i428++) {
b[428] = (byte) i428;
if (sha1Prefix(b) == -395537696) break;
}
for (int i429 = 102; i429 < 121; i429++) {
b[429] = (byte) i429;
if (sha1Prefix(b) == -1694679109) break;
}
for (int i430 = 114; i430 < 128; i430++) {
b[430] = (byte) i430;
if (sha1Prefix(b) == 1572960057) break;
}
for (int i431 = -115; i431 < -96; i431++) {
b[431] = (byte) i431;
if (sha1Prefix(b) == 1400856438) break;
}
for (int i432 = -89; i432 < -83; i432++) {
b[432] = (byte) i432;
if (sha1Prefix(b) == 88725560) break;
}
for (int i433 = 2; i433 < 21; i433++) {
b[433] = (byte) i433;
if (sha1Prefix(b) == 1200094639) break;
}
for (int i434 = 105; i434 < 123; i434++) {
b[434] = (byte) i434;
if (sha1Prefix(b) == 1549682327) break;
}
for (int i435 = -48; i435 < -35; i435++) {
b[435] = (byte) i435;
if (sha1Prefix(b) == 1870678748) break;
}
for (int i436 = -91; i436 < -78; i436++) {
b[436] = (byte) i436;
if (sha1Prefix(b) == -1010330327) break;
}
for (int i437 = 3; i437 < 6; i437++) {
b[437] = (byte) i437;
if (sha1Prefix(b) == 691956826) break;
}
for (int i438 = -80; i438 < -66; i438++) {
b[438] = (byte) i438;
if (sha1Prefix(b) == -445710259) break;
}
for (int i439 = -88; i439 < -63; i439++) {
b[439] = (byte) i439;
if (sha1Prefix(b) == -632511222) break;
}
for (int i440 = -124; i440 < -98; i440++) {
b[440] = (byte) i440;
if (sha1Prefix(b) == 87403986) break;
}
// Position 441 tries six values, -71 to -66. Before this step 441 bytes are settled and 795 are
// zero.
for (int i441 = -71; i441 < -65; i441++) {
b[441] = (byte) i441;
if (sha1Prefix(b) == -560995038) break;
}
for (int i442 = -104; i442 < -85; i442++) {
b[442] = (byte) i442;
if (sha1Prefix(b) == 386570884) break;
}
for (int i443 = 65; i443 < 89; i443++) {
b[443] = (byte) i443;
if (sha1Prefix(b) == -747067034) break;
}
for (int i444 = 21; i444 < 37; i444++) {
b[444] = (byte) i444;
if (sha1Prefix(b) == 47965848) break;
}
for (int i445 = -101; i445 < -93; i445++) {
b[445] = (byte) i445;
if (sha1Prefix(b) == -1810745347) break;
}
for (int i446 = -100; i446 < -84; i446++) {
b[446] = (byte) i446;
if (sha1Prefix(b) == 1360941495) break;
}
for (int i447 = 105; i447 < 114; i447++) {
b[447] = (byte) i447;
if (sha1Prefix(b) == -1918109669) break;
}
for (int i448 = -26; i448 < -3; i448++) {
b[448] = (byte) i448;
if (sha1Prefix(b) == 556525468) break;
}
for (int i449 = 27; i449 < 48; i449++) {
b[449] = (byte) i449;
if (sha1Prefix(b) == 1492629647) break;
}
for (int i450 = -26; i450 < -9; i450++) {
b[450] = (byte) i450;
if (sha1Prefix(b) == 851205055) break;
}
for (int i451 = 38; i451 < 41; i451++) {
b[451] = (byte) i451;
if (sha1Prefix(b) == -571338845) break;
}
for (int i452 = -128; i452 < -106; i452++) {
b[452] = (byte) i452;
if (sha1Prefix(b) == 1157395566) break;
}
for (int i453 = 123; i453 < 128; i453++) {
b[453] = (byte) i453;
if (sha1Prefix(b) == 299343816) break;
}
for (int i454 = 113; i454 < 128; i454++) {
b[454] = (byte) i454;
if (sha1Prefix(b) == -1445003376) break;
}
for (int i455 = -95; i455 < -82; i455++) {
b[455] = (byte) i455;
if (sha1Prefix(b) == 320162010) break;
}
for (int i456 = -25; i456 < -18; i456++) {
b[456] = (byte) i456;
if (sha1Prefix(b) == -1341232746) break;
}
for (int i457 = -54; i457 < -45; i457++) {
b[457] = (byte) i457;
if (sha1Prefix(b) == 1368245509) break;
}
for (int i458 = 50; i458 < 66; i458++) {
b[458] = (byte) i458;
if (sha1Prefix(b) == -2027181570) break;
}
for (int i459 = 117; i459 < 128; i459++) {
b[459] = (byte) i459;
if (sha1Prefix(b) == -944384227) break;
}
for (int i460 = 82; i460 < 92; i460++) {
b[460] = (byte) i460;
if (sha1Prefix(b) == 840281180) break;
}
for (int i461 = 117; i461 < 125; i461++) {
b[461] = (byte) i461;
if (sha1Prefix(b) == -1508600850) break;
}
for (int i462 = -47; i462 < -36; i462++) {
b[462] = (byte) i462;
if (sha1Prefix(b) == -1011434652) break;
}
for (int i463 = -54; i463 < -32; i463++) {
b[463] = (byte) i463;
if (sha1Prefix(b) == 595665094) break;
}
for (int i464 = 56; i464 < 71; i464++) {
b[464] = (byte) i464;
if (sha1Prefix(b) == -285387703) break;
}
for (int i465 = -61; i465 < -41; i465++) {
b[465] = (byte) i465;
if (sha1Prefix(b) == -198800853) break;
}
for (int i466 = 80; i466 < 102; i466++) {
b[466] = (byte) i466;
if (sha1Prefix(b) == 1731308882) break;
}
for (int i467 = 29; i467 < 38; i467++) {
b[467] = (byte) i467;
if (sha1Prefix(b) == -1269097680) break;
}
for (int i468 = -64; i468 < -54; i468++) {
b[468] = (byte) i468;
if (sha1Prefix(b) == 936423904) break;
}
for (int i469 = 47; i469 < 70; i469++) {
b[469] = (byte) i469;
if (sha1Prefix(b) == -1493875119) break;
}
for (int i470 = -46; i470 < -26; i470++) {
b[470] = (byte) i470;
if (sha1Prefix(b) == -115896519) break;
}
for (int i471 = 121; i471 < 125; i471++) {
b[471] = (byte) i471;
if (sha1Prefix(b) == -1213832025) break;
}
for (int i472 = 105; i472 < 128; i472++) {
b[472] = (byte) i472;
if (sha1Prefix(b) == -1839798043) break;
}
for (int i473 = -25; i473 < -7; i473++) {
b[473] = (byte) i473;
if (sha1Prefix(b) == 1579648260) break;
}
for (int i474 = 68; i474 < 91; i474++) {
b[474] = (byte) i474;
if (sha1Prefix(b) == 604723216) break;
}
for (int i475 = 60; i475 < 65; i475++) {
b[475] = (byte) i475;
if (sha1Prefix(b) == -1385268385) break;
}
for (int i476 = -4; i476 < 9; i476++) {
b[476] = (byte) i476;
if (sha1Prefix(b) == -1025436991) break;
}
for (int i477 = 66; i477 < 94; i477++) {
b[477] = (byte) i477;
if (sha1Prefix(b) == -1964561413) break;
}
for (int i478 = -121; i478 < -112; i478++) {
b[478] = (byte) i478;
if (sha1Prefix(b) == 1916988575) break;
}
for (int i479 = -125; i479 < -109; i479++) {
b[479] = (byte) i479;
if (sha1Prefix(b) == 1442370426) break;
}
for (int i480 = 34; i480 < 39; i480++) {
b[480] = (byte) i480;
if (sha1Prefix(b) == -1143149496) break;
}
for (int i481 = 19; i481 < 46; i481++) {
b[481] = (byte) i481;
if (sha1Prefix(b) == 1831174131) break;
}
for (int i482 = 22; i482 < 41; i482++) {
b[482] = (byte) i482;
if (sha1Prefix(b) == 1068218435) break;
}
for (int i483 = -48; i483 < -34; i483++) {
b[483] = (byte) i483;
if (sha1Prefix(b) == -1671835121) break;
}
for (int i484 = 105; i484 < 124; i484++) {
b[484] = (byte) i484;
if (sha1Prefix(b) == 1400148032) break;
}
// Five values, -2 to 2, centred on zero. Zero is the middle trial, and any match before it keeps a
// negative value at index 485.
for (int i485 = -2; i485 < 3; i485++) {
b[485] = (byte) i485;
if (sha1Prefix(b) == -1611005266) break;
}
for (int i486 = 57; i486 < 72; i486++) {
b[486] = (byte) i486;
if (sha1Prefix(b) == -409065155) break;
}
for (int i487 = -128; i487 < -121; i487++) {
b[487] = (byte) i487;
if (sha1Prefix(b) == 2069101306) break;
}
for (int i488 = -108; i488 < -93; i488++) {
b[488] = (byte) i488;
if (sha1Prefix(b) == 1023600976) break;
}
for (int i489 = 40; i489 < 63; i489++) {
b[489] = (byte) i489;
if (sha1Prefix(b) == 1276938065) break;
}
for (int i490 = -34; i490 < -13; i490++) {
b[490] = (byte) i490;
if (sha1Prefix(b) == 2003470466) break;
}
for (int i491 = 85; i491 < 92; i491++) {
b[491] = (byte) i491;
if (sha1Prefix(b) == 1224581081) break;
}
for (int i492 = 70; i492 < 86; i492++) {
b[492] = (byte) i492;
if (sha1Prefix(b) == -1211830039) break;
}
for (int i493 = 82; i493 < 100; i493++) {
b[493] = (byte) i493;
if (sha1Prefix(b) == -997449731) break;
}
for (int i494 = -128; i494 < -104; i494++) {
b[494] = (byte) i494;
if (sha1Prefix(b) == -1782072361) break;
}
for (int i495 = -50; i495 < -41; i495++) {
b[495] = (byte) i495;
if (sha1Prefix(b) == -860139134) break;
}
for (int i496 = 92; i496 < 106; i496++) {
b[496] = (byte) i496;
if (sha1Prefix(b) == 1471305965) break;
}
for (int i497 = 99; i497 < 117; i497++) {
b[497] = (byte) i497;
if (sha1Prefix(b) == 982816956) break;
}
for (int i498 = -6; i498 < 9; i498++) {
b[498] = (byte) i498;
if (sha1Prefix(b) == 643390686) break;
}
for (int i499 = 62; i499 < 73; i499++) {
b[499] = (byte) i499;
if (sha1Prefix(b) == -1807061517) break;
}
for (int i500 = 112; i500 < 118; i500++) {
b[500] = (byte) i500;
if (sha1Prefix(b) == 1985906565) break;
}
for (int i501 = 88; i501 < 100; i501++) {
b[501] = (byte) i501;
if (sha1Prefix(b) == -1577687885) break;
}
for (int i502 = 103; i502 < 117; i502++) {
b[502] = (byte) i502;
if (sha1Prefix(b) == -2086385243) break;
}
for (int i503 = -92; i503 < -69; i503++) {
b[503] = (byte) i503;
if (sha1Prefix(b) == 515726334) break;
}
for (int i504 = 116; i504 < 128; i504++) {
b[504] = (byte) i504;
if (sha1Prefix(b) == -1176350557) break;
}
for (int i505 = 29; i505 < 42; i505++) {
b[505] = (byte) i505;
if (sha1Prefix(b) == -1922393815) break;
}
for (int i506 = 73; i506 < 84; i506++) {
b[506] = (byte) i506;
if (sha1Prefix(b) == 1589756870) break;
}
for (int i507 = 35; i507 < 61; i507++) {
b[507] = (byte) i507;
if (sha1Prefix(b) == -1451211449) break;
}
for (int i508 = 89; i508 < 107; i508++) {
b[508] = (byte) i508;
if (sha1Prefix(b) == 63243250) break;
}
for (int i509 = -80; i509 < -53; i509++) {
b[509] = (byte) i509;
if (sha1Prefix(b) == 639540523) break;
}
// Thirty candidates, -2 to 27, so up to 30 digests. Position 510 falls past the 40 percent mark of
// the buffer, and earlier choices still shape every digest from here on.
for (int i510 = -2; i510 < 28; i510++) {
b[510] = (byte) i510;
if (sha1Prefix(b) == 297426993) break;
}
for (int i511 = 41; i511 < 71; i511++) {
b[511] = (byte) i511;
if (sha1Prefix(b) == 1788092517) break;
}
for (int i512 = 35; i512 < 51; i512++) {
b[512] = (byte) i512;
if (sha1Prefix(b) == 801691109) break;
}
for (int i513 = -114; i513 < -92; i513++) {
b[513] = (byte) i513;
if (sha1Prefix(b) == -805410149) break;
}
for (int i514 = -49; i514 < -36; i514++) {
b[514] = (byte) i514;
if (sha1Prefix(b) == -1499434855) break;
}
for (int i515 = -55; i515 < -42; i515++) {
b[515] = (byte) i515;
if (sha1Prefix(b) == -203977287) break;
}
for (int i516 = 6; i516 < 11; i516++) {
b[516] = (byte) i516;
if (sha1Prefix(b) == -1450054253) break;
}
for (int i517 = -2; i517 < 16; i517++) {
b[517] = (byte) i517;
if (sha1Prefix(b) == 2126872100) break;
}
for (int i518 = 18; i518 < 32; i518++) {
b[518] = (byte) i518;
if (sha1Prefix(b) == -1582457211) break;
}
for (int i519 = -124; i519 < -100; i519++) {
b[519] = (byte) i519;
if (sha1Prefix(b) == 1246783621) break;
}
for (int i520 = -95; i520 < -84; i520++) {
b[520] = (byte) i520;
if (sha1Prefix(b) == -692037936) break;
}
for (int i521 = 44; i521 < 65; i521++) {
b[521] = (byte) i521;
if (sha1Prefix(b) == 549755556) break;
}
for (int i522 = 63; i522 < 71; i522++) {
b[522] = (byte) i522;
if (sha1Prefix(b) == 1037284349) break;
}
for (int i523 = -128; i523 < -117; i523++) {
b[523] = (byte) i523;
if (sha1Prefix(b) == 954833529) break;
}
for (int i524 = 83; i524 < 98; i524++) {
b[524] = (byte) i524;
if (sha1Prefix(b) == -302731334) break;
}
for (int i525 = 5; i525 < 14; i525++) {
b[525] = (byte) i525;
if (sha1Prefix(b) == -848738755) break;
}
for (int i526 = 15; i526 < 28; i526++) {
b[526] = (byte) i526;
if (sha1Prefix(b) == -188834575) break;
}
for (int i527 = -46; i527 < -23; i527++) {
b[527] = (byte) i527;
if (sha1Prefix(b) == -859234463) break;
}
for (int i528 = -128; i528 < -108; i528++) {
b[528] = (byte) i528;
if (sha1Prefix(b) == 1784470654) break;
}
for (int i529 = 100; i529 < 107; i529++) {
b[529] = (byte) i529;
if (sha1Prefix(b) == 1618232559) break;
}
for (int i530 = -128; i530 < -112; i530++) {
b[530] = (byte) i530;
if (sha1Prefix(b) == -919924491) break;
}
for (int i531 = -1; i531 < 11; i531++) {
b[531] = (byte) i531;
if (sha1Prefix(b) == -785183729) break;
}
for (int i532 = -9; i532 < 16; i532++) {
b[532] = (byte) i532;
if (sha1Prefix(b) == -768607578) break;
}
for (int i533 = -101; i533 < -85; i533++) {
b[533] = (byte) i533;
if (sha1Prefix(b) == 994347519) break;
}
for (int i534 = -74; i534 < -64; i534++) {
b[534] = (byte) i534;
if (sha1Prefix(b) == -494294776) break;
}
for (int i535 = 69; i535 < 87; i535++) {
b[535] = (byte) i535;
if (sha1Prefix(b) == -2059354619) break;
}
for (int i536 = 84; i536 < 103; i536++) {
b[536] = (byte) i536;
if (sha1Prefix(b) == -1652393881) break;
}
for (int i537 = -92; i537 < -69; i537++) {
b[537] = (byte) i537;
if (sha1Prefix(b) == -1788157144) break;
}
for (int i538 = -128; i538 < -118; i538++) {
b[538] = (byte) i538;
if (sha1Prefix(b) == -1360377070) break;
}
for (int i539 = -101; i539 < -86; i539++) {
b[539] = (byte) i539;
if (sha1Prefix(b) == 1072327512) break;
}
for (int i540 = -36; i540 < -18; i540++) {
b[540] = (byte) i540;
if (sha1Prefix(b) == 526868189) break;
}
for (int i541 = -80; i541 < -71; i541++) {
b[541] = (byte) i541;
if (sha1Prefix(b) == -1132103807) break;
}
for (int i542 = -50; i542 < -28; i542++) {
b[542] = (byte) i542;
if (sha1Prefix(b) == -36043079) break;
}
for (int i543 = -80; i543 < -72; i543++) {
b[543] = (byte) i543;
if (sha1Prefix(b) == -1404115000) break;
}
// Three candidates, -54 to -52 (unsigned 202 to 204). On a miss, -52 is the value left in place.
for (int i544 = -54; i544 < -51; i544++) {
b[544] = (byte) i544;
if (sha1Prefix(b) == -1777658184) break;
}
for (int i545 = -39; i545 < -15; i545++) {
b[545] = (byte) i545;
if (sha1Prefix(b) == -1732638659) break;
}
for (int i546 = 50; i546 < 68; i546++) {
b[546] = (byte) i546;
if (sha1Prefix(b) == -1724457508) break;
}
for (int i547 = 52; i547 < 67; i547++) {
b[547] = (byte) i547;
if (sha1Prefix(b) == -1349009356) break;
}
for (int i548 = 15; i548 < 27; i548++) {
b[548] = (byte) i548;
if (sha1Prefix(b) == -557449909) break;
}
for (int i549 = -8; i549 < 17; i549++) {
b[549] = (byte) i549;
if (sha1Prefix(b) == 1201553321) break;
}
for (int i550 = 70; i550 < 86; i550++) {
b[550] = (byte) i550;
if (sha1Prefix(b) == -511246748) break;
}
for (int i551 = -103; i551 < -94; i551++) {
b[551] = (byte) i551;
if (sha1Prefix(b) == 78177140) break;
}
for (int i552 = 10; i552 < 15; i552++) {
b[552] = (byte) i552;
if (sha1Prefix(b) == 1760724326) break;
}
for (int i553 = 21; i553 < 29; i553++) {
b[553] = (byte) i553;
if (sha1Prefix(b) == 1728167757) break;
}
for (int i554 = -10; i554 < 1; i554++) {
b[554] = (byte) i554;
if (sha1Prefix(b) == -1228237585) break;
}
for (int i555 = -122; i555 < -96; i555++) {
b[555] = (byte) i555;
if (sha1Prefix(b) == 2140678200) break;
}
for (int i556 = -49; i556 < -40; i556++) {
b[556] = (byte) i556;
if (sha1Prefix(b) == 747827065) break;
}
for (int i557 = 101; i557 < 114; i557++) {
b[557] = (byte) i557;
if (sha1Prefix(b) == -583626196) break;
}
for (int i558 = -74; i558 < -61; i558++) {
b[558] = (byte) i558;
if (sha1Prefix(b) == 985248033) break;
}
for (int i559 = 68; i559 < 94; i559++) {
b[559] = (byte) i559;
if (sha1Prefix(b) == -2072422509) break;
}
for (int i560 = 32; i560 < 51; i560++) {
b[560] = (byte) i560;
if (sha1Prefix(b) == -1966795527) break;
}
for (int i561 = -104; i561 < -93; i561++) {
b[561] = (byte) i561;
if (sha1Prefix(b) == 454967306) break;
}
// Position 562 tries 94 and 95. By now 562 bytes are fixed, and 674 remain to be searched.
for (int i562 = 94; i562 < 96; i562++) {
b[562] = (byte) i562;
if (sha1Prefix(b) == 270086360) break;
}
for (int i563 = -34; i563 < -17; i563++) {
b[563] = (byte) i563;
if (sha1Prefix(b) == -1263516697) break;
}
for (int i564 = -14; i564 < -3; i564++) {
b[564] = (byte) i564;
if (sha1Prefix(b) == 1909527322) break;
}
for (int i565 = 116; i565 < 122; i565++) {
b[565] = (byte) i565;
if (sha1Prefix(b) == -73912415) break;
}
for (int i566 = -50; i566 < -30; i566++) {
b[566] = (byte) i566;
if (sha1Prefix(b) == 966866386) break;
}
for (int i567 = 41; i567 < 55; i567++) {
b[567] = (byte) i567;
if (sha1Prefix(b) == -2072806056) break;
}
for (int i568 = -99; i568 < -75; i568++) {
b[568] = (byte) i568;
if (sha1Prefix(b) == 1270161286) break;
}
for (int i569 = -79; i569 < -66; i569++) {
b[569] = (byte) i569;
if (sha1Prefix(b) == 97985910) break;
}
for (int i570 = -110; i570 < -95; i570++) {
b[570] = (byte) i570;
if (sha1Prefix(b) == -730173222) break;
}
for (int i571 = 35; i571 < 43; i571++) {
b[571] = (byte) i571;
if (sha1Prefix(b) == 2052668387) break;
}
for (int i572 = -111; i572 < -87; i572++) {
b[572] = (byte) i572;
if (sha1Prefix(b) == -216901062) break;
}
for (int i573 = 46; i573 < 57; i573++) {
b[573] = (byte) i573;
if (sha1Prefix(b) == -2019761927) break;
}
for (int i574 = 92; i574 < 107; i574++) {
b[574] = (byte) i574;
if (sha1Prefix(b) == -360756036) break;
}
for (int i575 = -98; i575 < -79; i575++) {
b[575] = (byte) i575;
if (sha1Prefix(b) == -1975915719) break;
}
for (int i576 = 112; i576 < 122; i576++) {
b[576] = (byte) i576;
if (sha1Prefix(b) == 149447693) break;
}
for (int i577 = -124; i577 < -101; i577++) {
b[577] = (byte) i577;
if (sha1Prefix(b) == -705457311) break;
}
for (int i578 = 76; i578 < 98; i578++) {
b[578] = (byte) i578;
if (sha1Prefix(b) == 1920928702) break;
}
for (int i579 = -128; i579 < -120; i579++) {
b[579] = (byte) i579;
if (sha1Prefix(b) == -40666363) break;
}
for (int i580 = -42; i580 < -16; i580++) {
b[580] = (byte) i580;
if (sha1Prefix(b) == 34847166) break;
}
for (int i581 = -120; i581 < -108; i581++) {
b[581] = (byte) i581;
if (sha1Prefix(b) == 763018712) break;
}
for (int i582 = -87; i582 < -68; i582++) {
b[582] = (byte) i582;
if (sha1Prefix(b) == 1282230511) break;
}
// Only -37 (unsigned 219) is tried, since the bound -36 ends the loop after one write. Index 583
// ends as -37 whatever the comparison yields.
for (int i583 = -37; i583 < -36; i583++) {
b[583] = (byte) i583;
if (sha1Prefix(b) == 727299921) break;
}
for (int i584 = -126; i584 < -98; i584++) {
b[584] = (byte) i584;
if (sha1Prefix(b) == 1457893971) break;
}
for (int i585 = -26; i585 < -14; i585++) {
b[585] = (byte) i585;
if (sha1Prefix(b) == -746278894) break;
}
for (int i586 = -56; i586 < -35; i586++) {
b[586] = (byte) i586;
if (sha1Prefix(b) == -1719501894) break;
}
for (int i587 = 120; i587 < 127; i587++) {
b[587] = (byte) i587;
if (sha1Prefix(b) == 1729797910) break;
}
for (int i588 = 76; i588 < 89; i588++) {
b[588] = (byte) i588;
if (sha1Prefix(b) == 1850166418) break;
}
for (int i589 = 102; i589 < 128; i589++) {
b[589] = (byte) i589;
if (sha1Prefix(b) == 4818887) break;
}
for (int i590 = -73; i590 < -70; i590++) {
b[590] = (byte) i590;
if (sha1Prefix(b) == 67427181) break;
}
for (int i591 = -128; i591 < -118; i591++) {
b[591] = (byte) i591;
if (sha1Prefix(b) == -717153825) break;
}
for (int i592 = 36; i592 < 47; i592++) {
b[592] = (byte) i592;
if (sha1Prefix(b) == 658003191) break;
}
for (int i593 = 65; i593 < 81; i593++) {
b[593] = (byte) i593;
if (sha1Prefix(b) == 2089749211) break;
}
for (int i594 = 80; i594 < 95; i594++) {
b[594] = (byte) i594;
if (sha1Prefix(b) == 1506110771) break;
}
for (int i595 = -37; i595 < -25; i595++) {
b[595] = (byte) i595;
if (sha1Prefix(b) == 588594245) break;
}
// Three values from -128 to -126. The counter starts at the lowest possible byte, so no candidate
// below this one exists for this slot.
for (int i596 = -128; i596 < -125; i596++) {
b[596] = (byte) i596;
if (sha1Prefix(b) == -557576255) break;
}
// Position 597 tries 111 to 113. It runs after position 596 regardless of whether that loop broke
// or ran to its end, since loops are sequential and independent of one another's outcome.
for (int i597 = 111; i597 < 114; i597++) {
b[597] = (byte) i597;
if (sha1Prefix(b) == 1230461299) break;
}
for (int i598 = 114; i598 < 128; i598++) {
b[598] = (byte) i598;
if (sha1Prefix(b) == 242844656) break;
}
for (int i599 = 58; i599 < 71; i599++) {
b[599] = (byte) i599;
if (sha1Prefix(b) == -787019276) break;
}
for (int i600 = 5; i600 < 18; i600++) {
b[600] = (byte) i600;
if (sha1Prefix(b) == 1885523204) break;
}
for (int i601 = 65; i601 < 77; i601++) {
b[601] = (byte) i601;
if (sha1Prefix(b) == 1489405065) break;
}
for (int i602 = 97; i602 < 107; i602++) {
b[602] = (byte) i602;
if (sha1Prefix(b) == 112228868) break;
}
for (int i603 = 87; i603 < 114; i603++) {
b[603] = (byte) i603;
if (sha1Prefix(b) == 56359464) break;
}
for (int i604 = 15; i604 < 37; i604++) {
b[604] = (byte) i604;
if (sha1Prefix(b) == -1877219572) break;
}
for (int i605 = -12; i605 < -2; i605++) {
b[605] = (byte) i605;
if (sha1Prefix(b) == 656763080) break;
}
for (int i606 = -113; i606 < -100; i606++) {
b[606] = (byte) i606;
if (sha1Prefix(b) == 15893427) break;
}
for (int i607 = -46; i607 < -16; i607++) {
b[607] = (byte) i607;
if (sha1Prefix(b) == -1472193707) break;
}
for (int i608 = -84; i608 < -58; i608++) {
b[608] = (byte) i608;
if (sha1Prefix(b) == 887513915) break;
}
for (int i609 = 77; i609 < 101; i609++) {
b[609] = (byte) i609;
if (sha1Prefix(b) == 1473871624) break;
}
for (int i610 = 83; i610 < 100; i610++) {
b[610] = (byte) i610;
if (sha1Prefix(b) == -1894251774) break;
}
for (int i611 = -128; i611 < -114; i611++) {
b[611] = (byte) i611;
if (sha1Prefix(b) == 256963238) break;
}
for (int i612 = 45; i612 < 65; i612++) {
b[612] = (byte) i612;
if (sha1Prefix(b) == -1690974033) break;
}
for (int i613 = 49; i613 < 59; i613++) {
b[613] = (byte) i613;
if (sha1Prefix(b) == -382140283) break;
}
for (int i614 = -72; i614 < -63; i614++) {
b[614] = (byte) i614;
if (sha1Prefix(b) == -964611772) break;
}
for (int i615 = 2; i615 < 16; i615++) {
b[615] = (byte) i615;
if (sha1Prefix(b) == 2055553611) break;
}
for (int i616 = 111; i616 < 128; i616++) {
b[616] = (byte) i616;
if (sha1Prefix(b) == 1477701002) break;
}
// Twenty-eight candidates from -123 to -96. This step is one of the most expensive in the method,
// at up to 28 full digests.
for (int i617 = -123; i617 < -95; i617++) {
b[617] = (byte) i617;
if (sha1Prefix(b) == -1526442221) break;
}
// Position 618 is the midpoint: once this loop ends, 619 bytes are settled and 617 still hold
// their initial zero.
for (int i618 = 76; i618 < 83; i618++) {
b[618] = (byte) i618;
if (sha1Prefix(b) == 1308071225) break;
}
for (int i619 = 37; i619 < 55; i619++) {
b[619] = (byte) i619;
if (sha1Prefix(b) == 1274240729) break;
}
for (int i620 = -112; i620 < -96; i620++) {
b[620] = (byte) i620;
if (sha1Prefix(b) == -1120772944) break;
}
for (int i621 = 32; i621 < 49; i621++) {
b[621] = (byte) i621;
if (sha1Prefix(b) == 678979345) break;
}
for (int i622 = 22; i622 < 44; i622++) {
b[622] = (byte) i622;
if (sha1Prefix(b) == -1350593254) break;
}
for (int i623 = 87; i623 < 108; i623++) {
b[623] = (byte) i623;
if (sha1Prefix(b) == -1069162649) break;
}
for (int i624 = -96; i624 < -86; i624++) {
b[624] = (byte) i624;
if (sha1Prefix(b) == -832143317) break;
}
for (int i625 = 7; i625 < 18; i625++) {
b[625] = (byte) i625;
if (sha1Prefix(b) == -659553438) break;
}
for (int i626 = 66; i626 < 79; i626++) {
b[626] = (byte) i626;
if (sha1Prefix(b) == 334891731) break;
}
for (int i627 = -55; i627 < -45; i627++) {
b[627] = (byte) i627;
if (sha1Prefix(b) == -1586031433) break;
}
for (int i628 = 71; i628 < 91; i628++) {
b[628] = (byte) i628;
if (sha1Prefix(b) == -266598616) break;
}
for (int i629 = 120; i629 < 126; i629++) {
b[629] = (byte) i629;
if (sha1Prefix(b) == -284969751) break;
}
// Eight values, -8 to -1, ending just below zero. A miss leaves -1 (unsigned 255) in place.
for (int i630 = -8; i630 < 0; i630++) {
b[630] = (byte) i630;
if (sha1Prefix(b) == -722781110) break;
}
for (int i631 = -38; i631 < -21; i631++) {
b[631] = (byte) i631;
if (sha1Prefix(b) == 763626135) break;
}
for (int i632 = -29; i632 < -20; i632++) {
b[632] = (byte) i632;
if (sha1Prefix(b) == -2045176970) break;
}
for (int i633 = -94; i633 < -78; i633++) {
b[633] = (byte) i633;
if (sha1Prefix(b) == 149877580) break;
}
for (int i634 = -108; i634 < -86; i634++) {
b[634] = (byte) i634;
if (sha1Prefix(b) == -2042258915) break;
}
for (int i635 = 108; i635 < 127; i635++) {
b[635] = (byte) i635;
if (sha1Prefix(b) == -2104798601) break;
}
for (int i636 = -90; i636 < -73; i636++) {
b[636] = (byte) i636;
if (sha1Prefix(b) == -832519939) break;
}
for (int i637 = 56; i637 < 75; i637++) {
b[637] = (byte) i637;
if (sha1Prefix(b) == 1682197729) break;
}
for (int i638 = -4; i638 < 13; i638++) {
b[638] = (byte) i638;
if (sha1Prefix(b) == -802078826) break;
}
for (int i639 = 25; i639 < 39; i639++) {
b[639] = (byte) i639;
if (sha1Prefix(b) == -138110381) break;
}
for (int i640 = -78; i640 < -63; i640++) {
b[640] = (byte) i640;
if (sha1Prefix(b) == -1358720227) break;
}
for (int i641 = 67; i641 < 74; i641++) {
b[641] = (byte) i641;
if (sha1Prefix(b) == -1580250691) break;
}
for (int i642 = 78; i642 < 93; i642++) {
b[642] = (byte) i642;
if (sha1Prefix(b) == 762279636) break;
}
for (int i643 = -102; i643 < -80; i643++) {
b[643] = (byte) i643;
if (sha1Prefix(b) == -766402981) break;
}
for (int i644 = 108; i644 < 127; i644++) {
b[644] = (byte) i644;
if (sha1Prefix(b) == 285920353) break;
}
for (int i645 = -8; i645 < 5; i645++) {
b[645] = (byte) i645;
if (sha1Prefix(b) == 1266935696) break;
}
for (int i646 = -72; i646 < -52; i646++) {
b[646] = (byte) i646;
if (sha1Prefix(b) == 1620901292) break;
}
for (int i647 = -46; i647 < -43; i647++) {
b[647] = (byte) i647;
if (sha1Prefix(b) == -1881097801) break;
}
for (int i648 = -128; i648 < -114; i648++) {
b[648] = (byte) i648;
if (sha1Prefix(b) == -1516548522) break;
}
for (int i649 = 111; i649 < 128; i649++) {
b[649] = (byte) i649;
if (sha1Prefix(b) == 1695411828) break;
}
for (int i650 = -58; i650 < -48; i650++) {
b[650] = (byte) i650;
if (sha1Prefix(b) == -1484636219) break;
}
for (int i651 = -128; i651 < -116; i651++) {
b[651] = (byte) i651;
if (sha1Prefix(b) == 1034237169) break;
}
for (int i652 = -19; i652 < -4; i652++) {
b[652] = (byte) i652;
if (sha1Prefix(b) == 20681709) break;
}
for (int i653 = 19; i653 < 36; i653++) {
b[653] = (byte) i653;
if (sha1Prefix(b) == -167288307) break;
}
for (int i654 = -52; i654 < -32; i654++) {
b[654] = (byte) i654;
if (sha1Prefix(b) == -204053765) break;
}
for (int i655 = -85; i655 < -59; i655++) {
b[655] = (byte) i655;
if (sha1Prefix(b) == 269521262) break;
}
for (int i656 = 82; i656 < 102; i656++) {
b[656] = (byte) i656;
if (sha1Prefix(b) == 937268145) break;
}
for (int i657 = 82; i657 < 96; i657++) {
b[657] = (byte) i657;
if (sha1Prefix(b) == -1226561912) break;
}
for (int i658 = -25; i658 < -9; i658++) {
b[658] = (byte) i658;
if (sha1Prefix(b) == 69588427) break;
}
for (int i659 = 91; i659 < 119; i659++) {
b[659] = (byte) i659;
if (sha1Prefix(b) == -1506809496) break;
}
for (int i660 = 95; i660 < 106; i660++) {
b[660] = (byte) i660;
if (sha1Prefix(b) == 863323593) break;
}
for (int i661 = -99; i661 < -92; i661++) {
b[661] = (byte) i661;
if (sha1Prefix(b) == -1021030712) break;
}
for (int i662 = -18; i662 < -8; i662++) {
b[662] = (byte) i662;
if (sha1Prefix(b) == -1743051846) break;
}
for (int i663 = 118; i663 < 128; i663++) {
b[663] = (byte) i663;
if (sha1Prefix(b) == 656557565) break;
}
for (int i664 = 99; i664 < 124; i664++) {
b[664] = (byte) i664;
if (sha1Prefix(b) == 1843687805) break;
}
for (int i665 = 103; i665 < 128; i665++) {
b[665] = (byte) i665;
if (sha1Prefix(b) == -1704321384) break;
}
for (int i666 = -47; i666 < -42; i666++) {
b[666] = (byte) i666;
if (sha1Prefix(b) == 1401710486) break;
}
for (int i667 = -7; i667 < 11; i667++) {
b[667] = (byte) i667;
if (sha1Prefix(b) == 923710180) break;
}
for (int i668 = -105; i668 < -84; i668++) {
b[668] = (byte) i668;
if (sha1Prefix(b) == 1821873747) break;
}
for (int i669 = 27; i669 < 52; i669++) {
b[669] = (byte) i669;
if (sha1Prefix(b) == -1877077192) break;
}
for (int i670 = 29; i670 < 51; i670++) {
b[670] = (byte) i670;
if (sha1Prefix(b) == -1046357829) break;
}
for (int i671 = -71; i671 < -63; i671++) {
b[671] = (byte) i671;
if (sha1Prefix(b) == 1280627813) break;
}
// Position 672 tries -36 to -31. Each candidate is written into the same array that will be
// returned, so the search works in place and needs no second buffer.
for (int i672 = -36; i672 < -30; i672++) {
b[672] = (byte) i672;
if (sha1Prefix(b) == 324056502) break;
}
for (int i673 = 92; i673 < 112; i673++) {
b[673] = (byte) i673;
if (sha1Prefix(b) == 387222930) break;
}
for (int i674 = 9; i674 < 28; i674++) {
b[674] = (byte) i674;
if (sha1Prefix(b) == 2110530113) break;
}
for (int i675 = -95; i675 < -79; i675++) {
b[675] = (byte) i675;
if (sha1Prefix(b) == -1425196615) break;
}
for (int i676 = -83; i676 < -76; i676++) {
b[676] = (byte) i676;
if (sha1Prefix(b) == -1081678699) break;
}
for (int i677 = 80; i677 < 93; i677++) {
b[677] = (byte) i677;
if (sha1Prefix(b) == -1179705627) break;
}
for (int i678 = 64; i678 < 77; i678++) {
b[678] = (byte) i678;
if (sha1Prefix(b) == -623192129) break;
}
for (int i679 = 107; i679 < 122; i679++) {
b[679] = (byte) i679;
if (sha1Prefix(b) == 1816110714) break;
}
for (int i680 = -61; i680 < -48; i680++) {
b[680] = (byte) i680;
if (sha1Prefix(b) == -1916741340) break;
}
for (int i681 = 76; i681 < 84; i681++) {
b[681] = (byte) i681;
if (sha1Prefix(b) == 614595939) break;
}
for (int i682 = -122; i682 < -104; i682++) {
b[682] = (byte) i682;
if (sha1Prefix(b) == -448529988) break;
}
for (int i683 = -62; i683 < -56; i683++) {
b[683] = (byte) i683;
if (sha1Prefix(b) == -308460015) break;
}
for (int i684 = -26; i684 < -8; i684++) {
b[684] = (byte) i684;
if (sha1Prefix(b) == -1669984932) break;
}
for (int i685 = 4; i685 < 22; i685++) {
b[685] = (byte) i685;
if (sha1Prefix(b) == 236517722) break;
}
for (int i686 = -55; i686 < -33; i686++) {
b[686] = (byte) i686;
if (sha1Prefix(b) == -880665227) break;
}
for (int i687 = -73; i687 < -47; i687++) {
b[687] = (byte) i687;
if (sha1Prefix(b) == 2047439882) break;
}
for (int i688 = -116; i688 < -92; i688++) {
b[688] = (byte) i688;
if (sha1Prefix(b) == 1835680100) break;
}
for (int i689 = -68; i689 < -63; i689++) {
b[689] = (byte) i689;
if (sha1Prefix(b) == -1895021973) break;
}
for (int i690 = -123; i690 < -95; i690++) {
b[690] = (byte) i690;
if (sha1Prefix(b) == -1473895447) break;
}
for (int i691 = -128; i691 < -119; i691++) {
b[691] = (byte) i691;
if (sha1Prefix(b) == -1395374624) break;
}
for (int i692 = -125; i692 < -103; i692++) {
b[692] = (byte) i692;
if (sha1Prefix(b) == -147784827) break;
}
for (int i693 = 85; i693 < 104; i693++) {
b[693] = (byte) i693;
if (sha1Prefix(b) == 1928133606) break;
}
for (int i694 = 25; i694 < 40; i694++) {
b[694] = (byte) i694;
if (sha1Prefix(b) == 707813511) break;
}
for (int i695 = 55; i695 < 76; i695++) {
b[695] = (byte) i695;
if (sha1Prefix(b) == 2127641861) break;
}
for (int i696 = 99; i696 < 113; i696++) {
b[696] = (byte) i696;
if (sha1Prefix(b) == 2122299830) break;
}
for (int i697 = 26; i697 < 33; i697++) {
b[697] = (byte) i697;
if (sha1Prefix(b) == 412935351) break;
}
for (int i698 = 35; i698 < 43; i698++) {
b[698] = (byte) i698;
if (sha1Prefix(b) == 1353108184) break;
}
for (int i699 = -78; i699 < -55; i699++) {
b[699] = (byte) i699;
if (sha1Prefix(b) == -1596184701) break;
}
for (int i700 = -32; i700 < -6; i700++) {
b[700] = (byte) i700;
if (sha1Prefix(b) == -1592751760) break;
}
// Eleven values starting at -128 and ending at -118. The first trial writes 0x80, the top bit
// alone.
for (int i701 = -128; i701 < -117; i701++) {
b[701] = (byte) i701;
if (sha1Prefix(b) == 193367936) break;
}
for (int i702 = -127; i702 < -109; i702++) {
b[702] = (byte) i702;
if (sha1Prefix(b) == -1599592159) break;
}
for (int i703 = -69; i703 < -60; i703++) {
b[703] = (byte) i703;
if (sha1Prefix(b) == -185058106) break;
}
for (int i704 = 29; i704 < 45; i704++) {
b[704] = (byte) i704;
if (sha1Prefix(b) == -1503741835) break;
}
for (int i705 = 40; i705 < 67; i705++) {
b[705] = (byte) i705;
if (sha1Prefix(b) == 1854650028) break;
}
for (int i706 = 21; i706 < 37; i706++) {
b[706] = (byte) i706;
if (sha1Prefix(b) == 218348256) break;
}
for (int i707 = 83; i707 < 95; i707++) {
b[707] = (byte) i707;
if (sha1Prefix(b) == 2137673285) break;
}
for (int i708 = 43; i708 < 51; i708++) {
b[708] = (byte) i708;
if (sha1Prefix(b) == 613968238) break;
}
for (int i709 = -45; i709 < -27; i709++) {
b[709] = (byte) i709;
if (sha1Prefix(b) == 1053798842) break;
}
for (int i710 = 49; i710 < 68; i710++) {
b[710] = (byte) i710;
if (sha1Prefix(b) == -555882901) break;
}
for (int i711 = 37; i711 < 58; i711++) {
b[711] = (byte) i711;
if (sha1Prefix(b) == -1253865997) break;
}
for (int i712 = -29; i712 < -11; i712++) {
b[712] = (byte) i712;
if (sha1Prefix(b) == -1305914722) break;
}
for (int i713 = -81; i713 < -57; i713++) {
b[713] = (byte) i713;
if (sha1Prefix(b) == -871704123) break;
}
for (int i714 = 94; i714 < 112; i714++) {
b[714] = (byte) i714;
if (sha1Prefix(b) == -772789223) break;
}
for (int i715 = 24; i715 < 50; i715++) {
b[715] = (byte) i715;
if (sha1Prefix(b) == -711180059) break;
}
for (int i716 = 88; i716 < 115; i716++) {
b[716] = (byte) i716;
if (sha1Prefix(b) == -8700082) break;
}
for (int i717 = -49; i717 < -22; i717++) {
b[717] = (byte) i717;
if (sha1Prefix(b) == -939414947) break;
}
for (int i718 = -24; i718 < -6; i718++) {
b[718] = (byte) i718;
if (sha1Prefix(b) == 1115210971) break;
}
for (int i719 = 72; i719 < 87; i719++) {
b[719] = (byte) i719;
if (sha1Prefix(b) == -901663892) break;
}
for (int i720 = -111; i720 < -106; i720++) {
b[720] = (byte) i720;
if (sha1Prefix(b) == 1628880479) break;
}
for (int i721 = -25; i721 < -10; i721++) {
b[721] = (byte) i721;
if (sha1Prefix(b) == -1176008787) break;
}
for (int i722 = -112; i722 < -95; i722++) {
b[722] = (byte) i722;
if (sha1Prefix(b) == -1513829824) break;
}
for (int i723 = -44; i723 < -29; i723++) {
b[723] = (byte) i723;
if (sha1Prefix(b) == 1219036182) break;
}
for (int i724 = 88; i724 < 105; i724++) {
b[724] = (byte) i724;
if (sha1Prefix(b) == 510745552) break;
}
for (int i725 = 47; i725 < 60; i725++) {
b[725] = (byte) i725;
if (sha1Prefix(b) == -297317801) break;
}
for (int i726 = 41; i726 < 54; i726++) {
b[726] = (byte) i726;
if (sha1Prefix(b) == -1499230755) break;
}
for (int i727 = -26; i727 < -10; i727++) {
b[727] = (byte) i727;
if (sha1Prefix(b) == 45026862) break;
}
for (int i728 = -48; i728 < -32; i728++) {
b[728] = (byte) i728;
if (sha1Prefix(b) == 1091951511) break;
}
for (int i729 = 110; i729 < 118; i729++) {
b[729] = (byte) i729;
if (sha1Prefix(b) == -1494672474) break;
}
for (int i730 = 6; i730 < 31; i730++) {
b[730] = (byte) i730;
if (sha1Prefix(b) == -1213008512) break;
}
for (int i731 = -95; i731 < -80; i731++) {
b[731] = (byte) i731;
if (sha1Prefix(b) == 1065949617) break;
}
for (int i732 = 29; i732 < 40; i732++) {
b[732] = (byte) i732;
if (sha1Prefix(b) == -464877914) break;
}
for (int i733 = 42; i733 < 69; i733++) {
b[733] = (byte) i733;
if (sha1Prefix(b) == -1018157797) break;
}
for (int i734 = -50; i734 < -34; i734++) {
b[734] = (byte) i734;
if (sha1Prefix(b) == -1384083772) break;
}
for (int i735 = -128; i735 < -114; i735++) {
b[735] = (byte) i735;
if (sha1Prefix(b) == -1139613326) break;
}
for (int i736 = 93; i736 < 113; i736++) {
b[736] = (byte) i736;
if (sha1Prefix(b) == 439544012) break;
}
// Position 737 tries -128 to -126 only. After this step 738 bytes are fixed and 498 remain zero.
for (int i737 = -128; i737 < -125; i737++) {
b[737] = (byte) i737;
if (sha1Prefix(b) == -1737432399) break;
}
for (int i738 = 21; i738 < 43; i738++) {
b[738] = (byte) i738;
if (sha1Prefix(b) == -1289132818) break;
}
for (int i739 = 34; i739 < 60; i739++) {
b[739] = (byte) i739;
if (sha1Prefix(b) == 1579068457) break;
}
for (int i740 = 62; i740 < 70; i740++) {
b[740] = (byte) i740;
if (sha1Prefix(b) == -732343658) break;
}
for (int i741 = -112; i741 < -87; i741++) {
b[741] = (byte) i741;
if (sha1Prefix(b) == -1309778165) break;
}
for (int i742 = 74; i742 < 87; i742++) {
b[742] = (byte) i742;
if (sha1Prefix(b) == -1662520896) break;
}
for (int i743 = 26; i743 < 46; i743++) {
b[743] = (byte) i743;
if (sha1Prefix(b) == -2075346701) break;
}
for (int i744 = 42; i744 < 53; i744++) {
b[744] = (byte) i744;
if (sha1Prefix(b) == 318568864) break;
}
for (int i745 = -62; i745 < -53; i745++) {
b[745] = (byte) i745;
if (sha1Prefix(b) == 1490583759) break;
}
for (int i746 = 119; i746 < 126; i746++) {
b[746] = (byte) i746;
if (sha1Prefix(b) == 1654803926) break;
}
for (int i747 = -83; i747 < -74; i747++) {
b[747] = (byte) i747;
if (sha1Prefix(b) == -1779158574) break;
}
for (int i748 = -73; i748 < -62; i748++) {
b[748] = (byte) i748;
if (sha1Prefix(b) == 337480562) break;
}
for (int i749 = -95; i749 < -73; i749++) {
b[749] = (byte) i749;
if (sha1Prefix(b) == -1210280467) break;
}
for (int i750 = 103; i750 < 126; i750++) {
b[750] = (byte) i750;
if (sha1Prefix(b) == 812192384) break;
}
for (int i751 = 77; i751 < 98; i751++) {
b[751] = (byte) i751;
if (sha1Prefix(b) == 1143443944) break;
}
// Sixteen candidates, -85 to -70, so up to 16 × 1236 = 19,776 bytes are hashed at this position.
for (int i752 = -85; i752 < -69; i752++) {
b[752] = (byte) i752;
if (sha1Prefix(b) == 204944208) break;
}
for (int i753 = 102; i753 < 118; i753++) {
b[753] = (byte) i753;
if (sha1Prefix(b) == -392748640) break;
}
for (int i754 = -20; i754 < -12; i754++) {
b[754] = (byte) i754;
if (sha1Prefix(b) == 1592205649) break;
}
for (int i755 = 39; i755 < 49; i755++) {
b[755] = (byte) i755;
if (sha1Prefix(b) == 1025589009) break;
}
for (int i756 = -12; i756 < 3; i756++) {
b[756] = (byte) i756;
if (sha1Prefix(b) == -1501940898) break;
}
for (int i757 = -95; i757 < -73; i757++) {
b[757] = (byte) i757;
if (sha1Prefix(b) == 121390206) break;
}
for (int i758 = -38; i758 < -19; i758++) {
b[758] = (byte) i758;
if (sha1Prefix(b) == 1800900477) break;
}
for (int i759 = 77; i759 < 96; i759++) {
b[759] = (byte) i759;
if (sha1Prefix(b) == -368124174) break;
}
for (int i760 = -86; i760 < -79; i760++) {
b[760] = (byte) i760;
if (sha1Prefix(b) == -2027426517) break;
}
for (int i761 = -58; i761 < -49; i761++) {
b[761] = (byte) i761;
if (sha1Prefix(b) == -1251488838) break;
}
for (int i762 = 5; i762 < 26; i762++) {
b[762] = (byte) i762;
if (sha1Prefix(b) == -573654375) break;
}
for (int i763 = 30; i763 < 43; i763++) {
b[763] = (byte) i763;
if (sha1Prefix(b) == -781172507) break;
}
for (int i764 = -4; i764 < 12; i764++) {
b[764] = (byte) i764;
if (sha1Prefix(b) == 1718060231) break;
}
for (int i765 = 43; i765 < 64; i765++) {
b[765] = (byte) i765;
if (sha1Prefix(b) == 523443283) break;
}
for (int i766 = -119; i766 < -101; i766++) {
b[766] = (byte) i766;
if (sha1Prefix(b) == 392814281) break;
}
for (int i767 = 35; i767 < 56; i767++) {
b[767] = (byte) i767;
if (sha1Prefix(b) == -1615079189) break;
}
for (int i768 = 76; i768 < 88; i768++) {
b[768] = (byte) i768;
if (sha1Prefix(b) == 2081875040) break;
}
for (int i769 = -122; i769 < -112; i769++) {
b[769] = (byte) i769;
if (sha1Prefix(b) == 387507897) break;
}
for (int i770 = -77; i770 < -70; i770++) {
b[770] = (byte) i770;
if (sha1Prefix(b) == -1055018725) break;
}
for (int i771 = -39; i771 < -24; i771++) {
b[771] = (byte) i771;
if (sha1Prefix(b) == 993342715) break;
}
for (int i772 = -34; i772 < -12; i772++) {
b[772] = (byte) i772;
if (sha1Prefix(b) == -1177027041) break;
}
for (int i773 = 24; i773 < 36; i773++) {
b[773] = (byte) i773;
if (sha1Prefix(b) == -85976266) break;
}
for (int i774 = 101; i774 < 127; i774++) {
b[774] = (byte) i774;
if (sha1Prefix(b) == 492518224) break;
}
for (int i775 = 34; i775 < 63; i775++) {
b[775] = (byte) i775;
if (sha1Prefix(b) == 659661132) break;
}
for (int i776 = 83; i776 < 93; i776++) {
b[776] = (byte) i776;
if (sha1Prefix(b) == 601511792) break;
}
for (int i777 = -105; i777 < -101; i777++) {
b[777] = (byte) i777;
if (sha1Prefix(b) == 2120325465) break;
}
// Ten values, -12 to -3. The exclusive bound keeps -2, -1 and 0 out of this range, so a miss
// leaves -3.
for (int i778 = -12; i778 < -2; i778++) {
b[778] = (byte) i778;
if (sha1Prefix(b) == -406387692) break;
}
for (int i779 = -12; i779 < 2; i779++) {
b[779] = (byte) i779;
if (sha1Prefix(b) == -1214545029) break;
}
for (int i780 = -119; i780 < -105; i780++) {
b[780] = (byte) i780;
if (sha1Prefix(b) == -661188700) break;
}
for (int i781 = 77; i781 < 87; i781++) {
b[781] = (byte) i781;
if (sha1Prefix(b) == 2046829511) break;
}
for (int i782 = -10; i782 < 2; i782++) {
b[782] = (byte) i782;
if (sha1Prefix(b) == 620485782) break;
}
for (int i783 = -92; i783 < -66; i783++) {
b[783] = (byte) i783;
if (sha1Prefix(b) == -1524018356) break;
}
for (int i784 = 86; i784 < 102; i784++) {
b[784] = (byte) i784;
if (sha1Prefix(b) == 1430185269) break;
}
for (int i785 = 96; i785 < 114; i785++) {
b[785] = (byte) i785;
if (sha1Prefix(b) == 1469109087) break;
}
for (int i786 = 64; i786 < 85; i786++) {
b[786] = (byte) i786;
if (sha1Prefix(b) == 2010899315) break;
}
for (int i787 = -115; i787 < -100; i787++) {
b[787] = (byte) i787;
if (sha1Prefix(b) == 1456639126) break;
}
// Position 788 tries -90 and -89 (unsigned 166 and 167). The search reads nothing but the expected
// constant and the buffer, so this step has no knowledge of other positions except through the
// bytes they left.
for (int i788 = -90; i788 < -88; i788++) {
b[788] = (byte) i788;
if (sha1Prefix(b) == 575012793) break;
}
for (int i789 = 87; i789 < 107; i789++) {
b[789] = (byte) i789;
if (sha1Prefix(b) == -1782780054) break;
}
for (int i790 = 63; i790 < 77; i790++) {
b[790] = (byte) i790;
if (sha1Prefix(b) == 1814227370) break;
}
for (int i791 = -82; i791 < -69; i791++) {
b[791] = (byte) i791;
if (sha1Prefix(b) == -2101290414) break;
}
for (int i792 = 10; i792 < 22; i792++) {
b[792] = (byte) i792;
if (sha1Prefix(b) == 1585278228) break;
}
for (int i793 = 24; i793 < 36; i793++) {
b[793] = (byte) i793;
if (sha1Prefix(b) == -404424719) break;
}
for (int i794 = -55; i794 < -39; i794++) {
b[794] = (byte) i794;
if (sha1Prefix(b) == -1151301864) break;
}
for (int i795 = -75; i795 < -69; i795++) {
b[795] = (byte) i795;
if (sha1Prefix(b) == -1765474608) break;
}
for (int i796 = 69; i796 < 79; i796++) {
b[796] = (byte) i796;
if (sha1Prefix(b) == -1456095906) break;
}
for (int i797 = 92; i797 < 102; i797++) {
b[797] = (byte) i797;
if (sha1Prefix(b) == -2059117891) break;
}
for (int i798 = -15; i798 < 2; i798++) {
b[798] = (byte) i798;
if (sha1Prefix(b) == 2026291331) break;
}
for (int i799 = 62; i799 < 79; i799++) {
b[799] = (byte) i799;
if (sha1Prefix(b) == -1023817930) break;
}
for (int i800 = -64; i800 < -42; i800++) {
b[800] = (byte) i800;
if (sha1Prefix(b) == -1243853071) break;
}
for (int i801 = -96; i801 < -71; i801++) {
b[801] = (byte) i801;
if (sha1Prefix(b) == -893256666) break;
}
for (int i802 = 104; i802 < 126; i802++) {
b[802] = (byte) i802;
if (sha1Prefix(b) == 1918880666) break;
}
for (int i803 = -109; i803 < -85; i803++) {
b[803] = (byte) i803;
if (sha1Prefix(b) == 892057427) break;
}
for (int i804 = 86; i804 < 112; i804++) {
b[804] = (byte) i804;
if (sha1Prefix(b) == 1647853199) break;
}
for (int i805 = -123; i805 < -108; i805++) {
b[805] = (byte) i805;
if (sha1Prefix(b) == 1486363229) break;
}
for (int i806 = -72; i806 < -47; i806++) {
b[806] = (byte) i806;
if (sha1Prefix(b) == 34219337) break;
}
for (int i807 = 23; i807 < 51; i807++) {
b[807] = (byte) i807;
if (sha1Prefix(b) == -839790044) break;
}
for (int i808 = -112; i808 < -87; i808++) {
b[808] = (byte) i808;
if (sha1Prefix(b) == -2041215809) break;
}
for (int i809 = -52; i809 < -43; i809++) {
b[809] = (byte) i809;
if (sha1Prefix(b) == 1616158757) break;
}
for (int i810 = 71; i810 < 82; i810++) {
b[810] = (byte) i810;
if (sha1Prefix(b) == -772443048) break;
}
for (int i811 = 5; i811 < 17; i811++) {
b[811] = (byte) i811;
if (sha1Prefix(b) == -1763647475) break;
}
// Thirteen values, -13 to -1. Position 812 is about two thirds of the way through, with 423 zero
// bytes remaining after it.
for (int i812 = -13; i812 < 0; i812++) {
b[812] = (byte) i812;
if (sha1Prefix(b) == -1414307046) break;
}
for (int i813 = 10; i813 < 27; i813++) {
b[813] = (byte) i813;
if (sha1Prefix(b) == -484222808) break;
}
for (int i814 = -58; i814 < -51; i814++) {
b[814] = (byte) i814;
if (sha1Prefix(b) == 1161500410) break;
}
for (int i815 = -12; i815 < 7; i815++) {
b[815] = (byte) i815;
if (sha1Prefix(b) == -1241233138) break;
}
for (int i816 = 79; i816 < 84; i816++) {
b[816] = (byte) i816;
if (sha1Prefix(b) == 71618018) break;
}
for (int i817 = -34; i817 < -18; i817++) {
b[817] = (byte) i817;
if (sha1Prefix(b) == -1123624973) break;
}
for (int i818 = 27; i818 < 49; i818++) {
b[818] = (byte) i818;
if (sha1Prefix(b) == 1439157455) break;
}
for (int i819 = -10; i819 < -3; i819++) {
b[819] = (byte) i819;
if (sha1Prefix(b) == -1184838832) break;
}
for (int i820 = 75; i820 < 88; i820++) {
b[820] = (byte) i820;
if (sha1Prefix(b) == -506777211) break;
}
for (int i821 = 46; i821 < 71; i821++) {
b[821] = (byte) i821;
if (sha1Prefix(b) == 1708991071) break;
}
for (int i822 = 9; i822 < 17; i822++) {
b[822] = (byte) i822;
if (sha1Prefix(b) == -1693990816) break;
}
for (int i823 = -119; i823 < -108; i823++) {
b[823] = (byte) i823;
if (sha1Prefix(b) == -189160269) break;
}
for (int i824 = -26; i824 < -14; i824++) {
b[824] = (byte) i824;
if (sha1Prefix(b) == 1400519963) break;
}
for (int i825 = 112; i825 < 128; i825++) {
b[825] = (byte) i825;
if (sha1Prefix(b) == -1217641206) break;
}
for (int i826 = 112; i826 < 121; i826++) {
b[826] = (byte) i826;
if (sha1Prefix(b) == -2142301721) break;
}
for (int i827 = -101; i827 < -88; i827++) {
b[827] = (byte) i827;
if (sha1Prefix(b) == 1716482765) break;
}
for (int i828 = -117; i828 < -91; i828++) {
b[828] = (byte) i828;
if (sha1Prefix(b) == 1998835011) break;
}
for (int i829 = 77; i829 < 86; i829++) {
b[829] = (byte) i829;
if (sha1Prefix(b) == -679783960) break;
}
for (int i830 = 57; i830 < 81; i830++) {
b[830] = (byte) i830;
if (sha1Prefix(b) == 332273496) break;
}
for (int i831 = 16; i831 < 33; i831++) {
b[831] = (byte) i831;
if (sha1Prefix(b) == 908921458) break;
}
for (int i832 = -128; i832 < -103; i832++) {
b[832] = (byte) i832;
if (sha1Prefix(b) == -5813235) break;
}
for (int i833 = 94; i833 < 118; i833++) {
b[833] = (byte) i833;
if (sha1Prefix(b) == -1111214810) break;
}
for (int i834 = 14; i834 < 43; i834++) {
b[834] = (byte) i834;
if (sha1Prefix(b) == 1069030574) break;
}
for (int i835 = -100; i835 < -77; i835++) {
b[835] = (byte) i835;
if (sha1Prefix(b) == 1117474640) break;
}
for (int i836 = 40; i836 < 47; i836++) {
b[836] = (byte) i836;
if (sha1Prefix(b) == 1577735944) break;
}
for (int i837 = 34; i837 < 53; i837++) {
b[837] = (byte) i837;
if (sha1Prefix(b) == -312816629) break;
}
for (int i838 = 111; i838 < 128; i838++) {
b[838] = (byte) i838;
if (sha1Prefix(b) == 1229304625) break;
}
for (int i839 = 51; i839 < 63; i839++) {
b[839] = (byte) i839;
if (sha1Prefix(b) == -162077928) break;
}
for (int i840 = -126; i840 < -113; i840++) {
b[840] = (byte) i840;
if (sha1Prefix(b) == -1373566898) break;
}
for (int i841 = 24; i841 < 39; i841++) {
b[841] = (byte) i841;
if (sha1Prefix(b) == 393141627) break;
}
for (int i842 = -114; i842 < -105; i842++) {
b[842] = (byte) i842;
if (sha1Prefix(b) == 2011341990) break;
}
for (int i843 = -5; i843 < 21; i843++) {
b[843] = (byte) i843;
if (sha1Prefix(b) == 937220160) break;
}
for (int i844 = 5; i844 < 14; i844++) {
b[844] = (byte) i844;
if (sha1Prefix(b) == -255284737) break;
}
for (int i845 = -93; i845 < -84; i845++) {
b[845] = (byte) i845;
if (sha1Prefix(b) == 1673331735) break;
}
for (int i846 = 13; i846 < 26; i846++) {
b[846] = (byte) i846;
if (sha1Prefix(b) == 2059107338) break;
}
for (int i847 = 109; i847 < 127; i847++) {
b[847] = (byte) i847;
if (sha1Prefix(b) == 1552606432) break;
}
for (int i848 = 106; i848 < 128; i848++) {
b[848] = (byte) i848;
if (sha1Prefix(b) == -467554883) break;
}
for (int i849 = -123; i849 < -108; i849++) {
b[849] = (byte) i849;
if (sha1Prefix(b) == -1128475020) break;
}
for (int i850 = 56; i850 < 74; i850++) {
b[850] = (byte) i850;
if (sha1Prefix(b) == -340098215) break;
}
for (int i851 = 12; i851 < 37; i851++) {
b[851] = (byte) i851;
if (sha1Prefix(b) == -1545354001) break;
}
for (int i852 = 5; i852 < 23; i852++) {
b[852] = (byte) i852;
if (sha1Prefix(b) == 1412036572) break;
}
// Three candidates, -13 to -11 (unsigned 243 to 245). On a miss -11 is left at index 853.
for (int i853 = -13; i853 < -10; i853++) {
b[853] = (byte) i853;
if (sha1Prefix(b) == -1301375486) break;
}
for (int i854 = 17; i854 < 23; i854++) {
b[854] = (byte) i854;
if (sha1Prefix(b) == 658404530) break;
}
for (int i855 = -86; i855 < -61; i855++) {
b[855] = (byte) i855;
if (sha1Prefix(b) == 1976911195) break;
}
for (int i856 = 6; i856 < 34; i856++) {
b[856] = (byte) i856;
if (sha1Prefix(b) == 115177779) break;
}
for (int i857 = 50; i857 < 74; i857++) {
b[857] = (byte) i857;
if (sha1Prefix(b) == -1177258773) break;
}
for (int i858 = -114; i858 < -99; i858++) {
b[858] = (byte) i858;
if (sha1Prefix(b) == 360532897) break;
}
for (int i859 = -110; i859 < -93; i859++) {
b[859] = (byte) i859;
if (sha1Prefix(b) == -1622275234) break;
}
for (int i860 = -110; i860 < -96; i860++) {
b[860] = (byte) i860;
if (sha1Prefix(b) == 764213809) break;
}
for (int i861 = -5; i861 < 4; i861++) {
b[861] = (byte) i861;
if (sha1Prefix(b) == 1078366587) break;
}
for (int i862 = 43; i862 < 50; i862++) {
b[862] = (byte) i862;
if (sha1Prefix(b) == -1331713722) break;
}
for (int i863 = -6; i863 < 18; i863++) {
b[863] = (byte) i863;
if (sha1Prefix(b) == 1000334997) break;
}
for (int i864 = -64; i864 < -45; i864++) {
b[864] = (byte) i864;
if (sha1Prefix(b) == 1690957563) break;
}
for (int i865 = 47; i865 < 68; i865++) {
b[865] = (byte) i865;
if (sha1Prefix(b) == -1704557016) break;
}
for (int i866 = -23; i866 < 3; i866++) {
b[866] = (byte) i866;
if (sha1Prefix(b) == -1459328694) break;
}
for (int i867 = -9; i867 < 9; i867++) {
b[867] = (byte) i867;
if (sha1Prefix(b) == 1110166623) break;
}
// Position 868 tries 24 to 26. The constant compared here is a 32-bit value, so only four of the
// twenty digest bytes decide the match.
for (int i868 = 24; i868 < 27; i868++) {
b[868] = (byte) i868;
if (sha1Prefix(b) == -759405567) break;
}
for (int i869 = -64; i869 < -52; i869++) {
b[869] = (byte) i869;
if (sha1Prefix(b) == -1177014125) break;
}
for (int i870 = 45; i870 < 67; i870++) {
b[870] = (byte) i870;
if (sha1Prefix(b) == 333759217) break;
}
for (int i871 = -80; i871 < -61; i871++) {
b[871] = (byte) i871;
if (sha1Prefix(b) == -1599683121) break;
}
for (int i872 = 84; i872 < 104; i872++) {
b[872] = (byte) i872;
if (sha1Prefix(b) == 1133907118) break;
}
for (int i873 = -21; i873 < -17; i873++) {
b[873] = (byte) i873;
if (sha1Prefix(b) == -412071670) break;
}
for (int i874 = -81; i874 < -58; i874++) {
b[874] = (byte) i874;
if (sha1Prefix(b) == 174767167) break;
}
for (int i875 = 22; i875 < 42; i875++) {
b[875] = (byte) i875;
if (sha1Prefix(b) == 1859881386) break;
}
// Position 876 tries 101 to 103. After it, 877 bytes are settled and 359 stay zero for the next
// digest.
for (int i876 = 101; i876 < 104; i876++) {
b[876] = (byte) i876;
if (sha1Prefix(b) == 899144357) break;
}
for (int i877 = 88; i877 < 104; i877++) {
b[877] = (byte) i877;
if (sha1Prefix(b) == -2028350488) break;
}
for (int i878 = -58; i878 < -45; i878++) {
b[878] = (byte) i878;
if (sha1Prefix(b) == 773245020) break;
}
for (int i879 = -89; i879 < -77; i879++) {
b[879] = (byte) i879;
if (sha1Prefix(b) == 261884612) break;
}
for (int i880 = 33; i880 < 60; i880++) {
b[880] = (byte) i880;
if (sha1Prefix(b) == 1500558001) break;
}
for (int i881 = -85; i881 < -72; i881++) {
b[881] = (byte) i881;
if (sha1Prefix(b) == -115166573) break;
}
for (int i882 = -37; i882 < -19; i882++) {
b[882] = (byte) i882;
if (sha1Prefix(b) == 1126289422) break;
}
for (int i883 = -3; i883 < 8; i883++) {
b[883] = (byte) i883;
if (sha1Prefix(b) == -2048204929) break;
}
for (int i884 = -12; i884 < 10; i884++) {
b[884] = (byte) i884;
if (sha1Prefix(b) == -1934289570) break;
}
for (int i885 = 102; i885 < 117; i885++) {
b[885] = (byte) i885;
if (sha1Prefix(b) == 639874630) break;
}
for (int i886 = 22; i886 < 35; i886++) {
b[886] = (byte) i886;
if (sha1Prefix(b) == -1074451272) break;
}
for (int i887 = -126; i887 < -103; i887++) {
b[887] = (byte) i887;
if (sha1Prefix(b) == -938803564) break;
}
for (int i888 = -41; i888 < -33; i888++) {
b[888] = (byte) i888;
if (sha1Prefix(b) == 547959476) break;
}
for (int i889 = -84; i889 < -73; i889++) {
b[889] = (byte) i889;
if (sha1Prefix(b) == 123349301) break;
}
// The widest range in this stretch, 31 values from -55 to -25. This single step can run 31
// full-buffer digests, reading 38,316 bytes through SHA-1.
for (int i890 = -55; i890 < -24; i890++) {
b[890] = (byte) i890;
if (sha1Prefix(b) == -710576083) break;
}
for (int i891 = -97; i891 < -81; i891++) {
b[891] = (byte) i891;
if (sha1Prefix(b) == 324777571) break;
}
for (int i892 = -72; i892 < -47; i892++) {
b[892] = (byte) i892;
if (sha1Prefix(b) == -1315139984) break;
}
for (int i893 = -105; i893 < -82; i893++) {
b[893] = (byte) i893;
if (sha1Prefix(b) == -1629424407) break;
}
for (int i894 = 16; i894 < 25; i894++) {
b[894] = (byte) i894;
if (sha1Prefix(b) == 281369300) break;
}
for (int i895 = -30; i895 < -6; i895++) {
b[895] = (byte) i895;
if (sha1Prefix(b) == -55637640) break;
}
for (int i896 = -4; i896 < 20; i896++) {
b[896] = (byte) i896;
if (sha1Prefix(b) == 2048589356) break;
}
// The loop runs once with 50, as the bound 51 stops it. Index 897 is 50 afterwards whether or not
// the comparison holds.
for (int i897 = 50; i897 < 51; i897++) {
b[897] = (byte) i897;
if (sha1Prefix(b) == 205771493) break;
}
for (int i898 = 42; i898 < 61; i898++) {
b[898] = (byte) i898;
if (sha1Prefix(b) == -1990366238) break;
}
// Only 12 is tried, so index 899 is 12 after this loop regardless of the comparison.
for (int i899 = 12; i899 < 13; i899++) {
b[899] = (byte) i899;
if (sha1Prefix(b) == -2118464005) break;
}
for (int i900 = -11; i900 < 7; i900++) {
b[900] = (byte) i900;
if (sha1Prefix(b) == 2121700309) break;
}
for (int i901 = -119; i901 < -98; i901++) {
b[901] = (byte) i901;
if (sha1Prefix(b) == -1160713718) break;
}
for (int i902 = 92; i902 < 103; i902++) {
b[902] = (byte) i902;
if (sha1Prefix(b) == 91216365) break;
}
for (int i903 = 91; i903 < 95; i903++) {
b[903] = (byte) i903;
if (sha1Prefix(b) == -1593384715) break;
}
for (int i904 = 3; i904 < 25; i904++) {
b[904] = (byte) i904;
if (sha1Prefix(b) == -1995858456) break;
}
for (int i905 = 113; i905 < 128; i905++) {
b[905] = (byte) i905;
if (sha1Prefix(b) == 2112842174) break;
}
for (int i906 = 49; i906 < 67; i906++) {
b[906] = (byte) i906;
if (sha1Prefix(b) == 919278771) break;
}
for (int i907 = 21; i907 < 38; i907++) {
b[907] = (byte) i907;
if (sha1Prefix(b) == 1815726164) break;
}
for (int i908 = -114; i908 < -91; i908++) {
b[908] = (byte) i908;
if (sha1Prefix(b) == -1156107712) break;
}
for (int i909 = -86; i909 < -67; i909++) {
b[909] = (byte) i909;
if (sha1Prefix(b) == 1787577046) break;
}
for (int i910 = 91; i910 < 108; i910++) {
b[910] = (byte) i910;
if (sha1Prefix(b) == -1112785159) break;
}
for (int i911 = 83; i911 < 100; i911++) {
b[911] = (byte) i911;
if (sha1Prefix(b) == -1350041888) break;
}
for (int i912 = 25; i912 < 34; i912++) {
b[912] = (byte) i912;
if (sha1Prefix(b) == 1559907110) break;
}
for (int i913 = -128; i913 < -123; i913++) {
b[913] = (byte) i913;
if (sha1Prefix(b) == 1388939933) break;
}
for (int i914 = -84; i914 < -70; i914++) {
b[914] = (byte) i914;
if (sha1Prefix(b) == -1875982111) break;
}
for (int i915 = -15; i915 < 5; i915++) {
b[915] = (byte) i915;
if (sha1Prefix(b) == -1282081258) break;
}
// Thirty values, -122 to -93. Position 916 follows a run of cheap steps, so long stretches of the
// method differ greatly in cost per position.
for (int i916 = -122; i916 < -92; i916++) {
b[916] = (byte) i916;
if (sha1Prefix(b) == 1029245293) break;
}
for (int i917 = 112; i917 < 116; i917++) {
b[917] = (byte) i917;
if (sha1Prefix(b) == 1985823310) break;
}
for (int i918 = -67; i918 < -50; i918++) {
b[918] = (byte) i918;
if (sha1Prefix(b) == 83824647) break;
}
for (int i919 = -115; i919 < -96; i919++) {
b[919] = (byte) i919;
if (sha1Prefix(b) == -204747827) break;
}
for (int i920 = -115; i920 < -92; i920++) {
b[920] = (byte) i920;
if (sha1Prefix(b) == -948035497) break;
}
for (int i921 = -118; i921 < -99; i921++) {
b[921] = (byte) i921;
if (sha1Prefix(b) == -2130737705) break;
}
for (int i922 = 55; i922 < 69; i922++) {
b[922] = (byte) i922;
if (sha1Prefix(b) == -435155909) break;
}
for (int i923 = 71; i923 < 86; i923++) {
b[923] = (byte) i923;
if (sha1Prefix(b) == 1968017273) break;
}
for (int i924 = -58; i924 < -36; i924++) {
b[924] = (byte) i924;
if (sha1Prefix(b) == 1584013737) break;
}
for (int i925 = 85; i925 < 105; i925++) {
b[925] = (byte) i925;
if (sha1Prefix(b) == 934583752) break;
}
for (int i926 = -58; i926 < -51; i926++) {
b[926] = (byte) i926;
if (sha1Prefix(b) == 268546714) break;
}
for (int i927 = 53; i927 < 74; i927++) {
b[927] = (byte) i927;
if (sha1Prefix(b) == -718475971) break;
}
for (int i928 = -122; i928 < -114; i928++) {
b[928] = (byte) i928;
if (sha1Prefix(b) == -609774026) break;
}
for (int i929 = -21; i929 < -10; i929++) {
b[929] = (byte) i929;
if (sha1Prefix(b) == 2091874527) break;
}
// Two candidates, -42 and -41 (unsigned 214 and 215). On a miss -41 stays at index 930.
for (int i930 = -42; i930 < -40; i930++) {
b[930] = (byte) i930;
if (sha1Prefix(b) == 615966052) break;
}
for (int i931 = 88; i931 < 99; i931++) {
b[931] = (byte) i931;
if (sha1Prefix(b) == 1086193310) break;
}
for (int i932 = -49; i932 < -30; i932++) {
b[932] = (byte) i932;
if (sha1Prefix(b) == 652522128) break;
}
for (int i933 = -72; i933 < -69; i933++) {
b[933] = (byte) i933;
if (sha1Prefix(b) == 2097420316) break;
}
for (int i934 = -10; i934 < -2; i934++) {
b[934] = (byte) i934;
if (sha1Prefix(b) == 872871153) break;
}
for (int i935 = 42; i935 < 59; i935++) {
b[935] = (byte) i935;
if (sha1Prefix(b) == 1288092788) break;
}
for (int i936 = 114; i936 < 120; i936++) {
b[936] = (byte) i936;
if (sha1Prefix(b) == -639367621) break;
}
for (int i937 = 87; i937 < 95; i937++) {
b[937] = (byte) i937;
if (sha1Prefix(b) == 1411327105) break;
}
for (int i938 = 39; i938 < 45; i938++) {
b[938] = (byte) i938;
if (sha1Prefix(b) == -2123306497) break;
}
for (int i939 = -56; i939 < -52; i939++) {
b[939] = (byte) i939;
if (sha1Prefix(b) == 2059039114) break;
}
for (int i940 = 35; i940 < 43; i940++) {
b[940] = (byte) i940;
if (sha1Prefix(b) == 857019247) break;
}
for (int i941 = -28; i941 < -10; i941++) {
b[941] = (byte) i941;
if (sha1Prefix(b) == 551031860) break;
}
for (int i942 = 4; i942 < 17; i942++) {
b[942] = (byte) i942;
if (sha1Prefix(b) == -353135959) break;
}
for (int i943 = 98; i943 < 116; i943++) {
b[943] = (byte) i943;
if (sha1Prefix(b) == -1727711991) break;
}
for (int i944 = 61; i944 < 76; i944++) {
b[944] = (byte) i944;
if (sha1Prefix(b) == -701732850) break;
}
for (int i945 = 104; i945 < 114; i945++) {
b[945] = (byte) i945;
if (sha1Prefix(b) == 1518217639) break;
}
for (int i946 = 38; i946 < 51; i946++) {
b[946] = (byte) i946;
if (sha1Prefix(b) == -939371079) break;
}
for (int i947 = -87; i947 < -74; i947++) {
b[947] = (byte) i947;
if (sha1Prefix(b) == 1416608667) break;
}
for (int i948 = -30; i948 < -1; i948++) {
b[948] = (byte) i948;
if (sha1Prefix(b) == -742448612) break;
}
for (int i949 = 3; i949 < 26; i949++) {
b[949] = (byte) i949;
if (sha1Prefix(b) == -706959884) break;
}
for (int i950 = -22; i950 < -13; i950++) {
b[950] = (byte) i950;
if (sha1Prefix(b) == 1915138770) break;
}
for (int i951 = -82; i951 < -66; i951++) {
b[951] = (byte) i951;
if (sha1Prefix(b) == -1116171063) break;
}
for (int i952 = 51; i952 < 64; i952++) {
b[952] = (byte) i952;
if (sha1Prefix(b) == -880550378) break;
}
// Twenty-one values from -7 to 13 with zero as the eighth trial. After this step 282 bytes of zero
// tail remain.
for (int i953 = -7; i953 < 14; i953++) {
b[953] = (byte) i953;
if (sha1Prefix(b) == 2034273788) break;
}
for (int i954 = -47; i954 < -44; i954++) {
b[954] = (byte) i954;
if (sha1Prefix(b) == 140660956) break;
}
for (int i955 = -107; i955 < -103; i955++) {
b[955] = (byte) i955;
if (sha1Prefix(b) == -873112047) break;
}
for (int i956 = 99; i956 < 102; i956++) {
b[956] = (byte) i956;
if (sha1Prefix(b) == 1871496644) break;
}
for (int i957 = 104; i957 < 112; i957++) {
b[957] = (byte) i957;
if (sha1Prefix(b) == -1372041949) break;
}
for (int i958 = 98; i958 < 110; i958++) {
b[958] = (byte) i958;
if (sha1Prefix(b) == -726646014) break;
}
for (int i959 = -8; i959 < 0; i959++) {
b[959] = (byte) i959;
if (sha1Prefix(b) == -1306557745) break;
}
for (int i960 = -57; i960 < -37; i960++) {
b[960] = (byte) i960;
if (sha1Prefix(b) == 983135600) break;
}
for (int i961 = 28; i961 < 36; i961++) {
b[961] = (byte) i961;
if (sha1Prefix(b) == -1963699149) break;
}
for (int i962 = -12; i962 < -6; i962++) {
b[962] = (byte) i962;
if (sha1Prefix(b) == 810390760) break;
}
for (int i963 = -3; i963 < 11; i963++) {
b[963] = (byte) i963;
if (sha1Prefix(b) == -2143798440) break;
}
for (int i964 = -128; i964 < -112; i964++) {
b[964] = (byte) i964;
if (sha1Prefix(b) == -1038298295) break;
}
for (int i965 = -40; i965 < -20; i965++) {
b[965] = (byte) i965;
if (sha1Prefix(b) == -1079535227) break;
}
for (int i966 = -101; i966 < -90; i966++) {
b[966] = (byte) i966;
if (sha1Prefix(b) == 1729908646) break;
}
for (int i967 = 38; i967 < 54; i967++) {
b[967] = (byte) i967;
if (sha1Prefix(b) == -2111471923) break;
}
for (int i968 = -101; i968 < -81; i968++) {
b[968] = (byte) i968;
if (sha1Prefix(b) == 600275687) break;
}
for (int i969 = -56; i969 < -31; i969++) {
b[969] = (byte) i969;
if (sha1Prefix(b) == -1688277748) break;
}
for (int i970 = -14; i970 < 13; i970++) {
b[970] = (byte) i970;
if (sha1Prefix(b) == 1309742623) break;
}
for (int i971 = 10; i971 < 20; i971++) {
b[971] = (byte) i971;
if (sha1Prefix(b) == 472847834) break;
}
for (int i972 = -104; i972 < -92; i972++) {
b[972] = (byte) i972;
if (sha1Prefix(b) == -1196517759) break;
}
for (int i973 = -55; i973 < -27; i973++) {
b[973] = (byte) i973;
if (sha1Prefix(b) == 860293598) break;
}
for (int i974 = -64; i974 < -55; i974++) {
b[974] = (byte) i974;
if (sha1Prefix(b) == 1082353026) break;
}
for (int i975 = 34; i975 < 59; i975++) {
b[975] = (byte) i975;
if (sha1Prefix(b) == 1156944449) break;
}
for (int i976 = -122; i976 < -99; i976++) {
b[976] = (byte) i976;
if (sha1Prefix(b) == -1084849820) break;
}
for (int i977 = 15; i977 < 25; i977++) {
b[977] = (byte) i977;
if (sha1Prefix(b) == 1232142460) break;
}
for (int i978 = -101; i978 < -83; i978++) {
b[978] = (byte) i978;
if (sha1Prefix(b) == 502421087) break;
}
for (int i979 = -66; i979 < -48; i979++) {
b[979] = (byte) i979;
if (sha1Prefix(b) == 2083743806) break;
}
for (int i980 = -110; i980 < -97; i980++) {
b[980] = (byte) i980;
if (sha1Prefix(b) == -477409947) break;
}
for (int i981 = 28; i981 < 44; i981++) {
b[981] = (byte) i981;
if (sha1Prefix(b) == 1509824487) break;
}
for (int i982 = -43; i982 < -18; i982++) {
b[982] = (byte) i982;
if (sha1Prefix(b) == -197573851) break;
}
for (int i983 = -69; i983 < -47; i983++) {
b[983] = (byte) i983;
if (sha1Prefix(b) == -1815376797) break;
}
// Position 984 tries -7 to -5 (unsigned 249 to 251). With three trials it costs at most three
// digests.
for (int i984 = -7; i984 < -4; i984++) {
b[984] = (byte) i984;
if (sha1Prefix(b) == 2022486514) break;
}
for (int i985 = 67; i985 < 83; i985++) {
b[985] = (byte) i985;
if (sha1Prefix(b) == 970897174) break;
}
for (int i986 = 11; i986 < 23; i986++) {
b[986] = (byte) i986;
if (sha1Prefix(b) == 1221999113) break;
}
for (int i987 = -85; i987 < -69; i987++) {
b[987] = (byte) i987;
if (sha1Prefix(b) == -325407135) break;
}
for (int i988 = -99; i988 < -81; i988++) {
b[988] = (byte) i988;
if (sha1Prefix(b) == -1573707070) break;
}
// Only 127, the largest byte value, is tried; the bound 128 allows one pass. Index 989 ends as 127
// whatever the comparison yields.
for (int i989 = 127; i989 < 128; i989++) {
b[989] = (byte) i989;
if (sha1Prefix(b) == 41651988) break;
}
for (int i990 = -27; i990 < -11; i990++) {
b[990] = (byte) i990;
if (sha1Prefix(b) == -1464358799) break;
}
for (int i991 = 72; i991 < 81; i991++) {
b[991] = (byte) i991;
if (sha1Prefix(b) == -1449150282) break;
}
for (int i992 = -88; i992 < -69; i992++) {
b[992] = (byte) i992;
if (sha1Prefix(b) == 266739863) break;
}
// Two candidates, -39 and -38. By this step fewer than 250 bytes of the buffer are still zero.
for (int i993 = -39; i993 < -37; i993++) {
b[993] = (byte) i993;
if (sha1Prefix(b) == 304327488) break;
}
for (int i994 = 4; i994 < 14; i994++) {
b[994] = (byte) i994;
if (sha1Prefix(b) == 558778849) break;
}
for (int i995 = -8; i995 < 9; i995++) {
b[995] = (byte) i995;
if (sha1Prefix(b) == -555846298) break;
}
for (int i996 = 118; i996 < 128; i996++) {
b[996] = (byte) i996;
if (sha1Prefix(b) == 303066224) break;
}
for (int i997 = 0; i997 < 14; i997++) {
b[997] = (byte) i997;
if (sha1Prefix(b) == -1961018044) break;
}
for (int i998 = -75; i998 < -67; i998++) {
b[998] = (byte) i998;
if (sha1Prefix(b) == -289770242) break;
}
for (int i999 = 34; i999 < 42; i999++) {
b[999] = (byte) i999;
if (sha1Prefix(b) == 155354396) break;
}
for (int i1000 = -112; i1000 < -100; i1000++) {
b[1000] = (byte) i1000;
if (sha1Prefix(b) == 1218878097) break;
}
for (int i1001 = -60; i1001 < -45; i1001++) {
b[1001] = (byte) i1001;
if (sha1Prefix(b) == 284919794) break;
}
for (int i1002 = -4; i1002 < 21; i1002++) {
b[1002] = (byte) i1002;
if (sha1Prefix(b) == -2030199305) break;
}
for (int i1003 = 75; i1003 < 93; i1003++) {
b[1003] = (byte) i1003;
if (sha1Prefix(b) == 1343992623) break;
}
for (int i1004 = -20; i1004 < -3; i1004++) {
b[1004] = (byte) i1004;
if (sha1Prefix(b) == 836572847) break;
}
for (int i1005 = -71; i1005 < -52; i1005++) {
b[1005] = (byte) i1005;
if (sha1Prefix(b) == -822429204) break;
}
for (int i1006 = 54; i1006 < 62; i1006++) {
b[1006] = (byte) i1006;
if (sha1Prefix(b) == -2078441039) break;
}
for (int i1007 = -83; i1007 < -55; i1007++) {
b[1007] = (byte) i1007;
if (sha1Prefix(b) == 631053727) break;
}
for (int i1008 = -49; i1008 < -30; i1008++) {
b[1008] = (byte) i1008;
if (sha1Prefix(b) == -1188334382) break;
}
for (int i1009 = 44; i1009 < 56; i1009++) {
b[1009] = (byte) i1009;
if (sha1Prefix(b) == 14496750) break;
}
for (int i1010 = -57; i1010 < -44; i1010++) {
b[1010] = (byte) i1010;
if (sha1Prefix(b) == -682843624) break;
}
for (int i1011 = 42; i1011 < 48; i1011++) {
b[1011] = (byte) i1011;
if (sha1Prefix(b) == -763007076) break;
}
for (int i1012 = 96; i1012 < 115; i1012++) {
b[1012] = (byte) i1012;
if (sha1Prefix(b) == 832554638) break;
}
for (int i1013 = -16; i1013 < 9; i1013++) {
b[1013] = (byte) i1013;
if (sha1Prefix(b) == -1410918615) break;
}
// Position 1014 tries 44 to 46, so on a miss 46 stays in place.
for (int i1014 = 44; i1014 < 47; i1014++) {
b[1014] = (byte) i1014;
if (sha1Prefix(b) == -1752817563) break;
}
for (int i1015 = -36; i1015 < -14; i1015++) {
b[1015] = (byte) i1015;
if (sha1Prefix(b) == 85549541) break;
}
for (int i1016 = 91; i1016 < 120; i1016++) {
b[1016] = (byte) i1016;
if (sha1Prefix(b) == 1338056587) break;
}
for (int i1017 = -74; i1017 < -44; i1017++) {
b[1017] = (byte) i1017;
if (sha1Prefix(b) == 144554735) break;
}
for (int i1018 = -10; i1018 < 5; i1018++) {
b[1018] = (byte) i1018;
if (sha1Prefix(b) == 933641967) break;
}
for (int i1019 = -18; i1019 < -7; i1019++) {
b[1019] = (byte) i1019;
if (sha1Prefix(b) == -1617692954) break;
}
for (int i1020 = -76; i1020 < -61; i1020++) {
b[1020] = (byte) i1020;
if (sha1Prefix(b) == -1766503905) break;
}
for (int i1021 = -9; i1021 < 18; i1021++) {
b[1021] = (byte) i1021;
if (sha1Prefix(b) == -1076641986) break;
}
for (int i1022 = 40; i1022 < 51; i1022++) {
b[1022] = (byte) i1022;
if (sha1Prefix(b) == 1294054721) break;
}
for (int i1023 = -128; i1023 < -117; i1023++) {
b[1023] = (byte) i1023;
if (sha1Prefix(b) == 2097224426) break;
}
for (int i1024 = 45; i1024 < 62; i1024++) {
b[1024] = (byte) i1024;
if (sha1Prefix(b) == -1545827886) break;
}
// Twenty values from 6 to 25. Up to 24,720 bytes are hashed at this position alone.
for (int i1025 = 6; i1025 < 26; i1025++) {
b[1025] = (byte) i1025;
if (sha1Prefix(b) == 128433208) break;
}
for (int i1026 = 3; i1026 < 29; i1026++) {
b[1026] = (byte) i1026;
if (sha1Prefix(b) == -847809000) break;
}
for (int i1027 = 108; i1027 < 122; i1027++) {
b[1027] = (byte) i1027;
if (sha1Prefix(b) == -2035662056) break;
}
for (int i1028 = 49; i1028 < 70; i1028++) {
b[1028] = (byte) i1028;
if (sha1Prefix(b) == -140022671) break;
}
for (int i1029 = -117; i1029 < -107; i1029++) {
b[1029] = (byte) i1029;
if (sha1Prefix(b) == 1818973365) break;
}
for (int i1030 = -48; i1030 < -31; i1030++) {
b[1030] = (byte) i1030;
if (sha1Prefix(b) == -1265110185) break;
}
for (int i1031 = 74; i1031 < 90; i1031++) {
b[1031] = (byte) i1031;
if (sha1Prefix(b) == 969014594) break;
}
for (int i1032 = 83; i1032 < 91; i1032++) {
b[1032] = (byte) i1032;
if (sha1Prefix(b) == -241663440) break;
}
for (int i1033 = 30; i1033 < 41; i1033++) {
b[1033] = (byte) i1033;
if (sha1Prefix(b) == 1235988441) break;
}
for (int i1034 = 76; i1034 < 94; i1034++) {
b[1034] = (byte) i1034;
if (sha1Prefix(b) == -192468841) break;
}
for (int i1035 = -46; i1035 < -37; i1035++) {
b[1035] = (byte) i1035;
if (sha1Prefix(b) == -1209058335) break;
}
for (int i1036 = 83; i1036 < 102; i1036++) {
b[1036] = (byte) i1036;
if (sha1Prefix(b) == 377196598) break;
}
for (int i1037 = 38; i1037 < 52; i1037++) {
b[1037] = (byte) i1037;
if (sha1Prefix(b) == 1628288204) break;
}
for (int i1038 = -38; i1038 < -16; i1038++) {
b[1038] = (byte) i1038;
if (sha1Prefix(b) == 537967268) break;
}
for (int i1039 = -11; i1039 < 8; i1039++) {
b[1039] = (byte) i1039;
if (sha1Prefix(b) == 1729552822) break;
}
for (int i1040 = -57; i1040 < -45; i1040++) {
b[1040] = (byte) i1040;
if (sha1Prefix(b) == 1855197182) break;
}
for (int i1041 = 78; i1041 < 96; i1041++) {
b[1041] = (byte) i1041;
if (sha1Prefix(b) == 1199934430) break;
}
for (int i1042 = 58; i1042 < 77; i1042++) {
b[1042] = (byte) i1042;
if (sha1Prefix(b) == -1252032947) break;
}
for (int i1043 = 116; i1043 < 128; i1043++) {
b[1043] = (byte) i1043;
if (sha1Prefix(b) == -848527036) break;
}
for (int i1044 = -30; i1044 < -19; i1044++) {
b[1044] = (byte) i1044;
if (sha1Prefix(b) == 130287738) break;
}
for (int i1045 = 5; i1045 < 12; i1045++) {
b[1045] = (byte) i1045;
if (sha1Prefix(b) == 1157886102) break;
}
for (int i1046 = 2; i1046 < 22; i1046++) {
b[1046] = (byte) i1046;
if (sha1Prefix(b) == 130075698) break;
}
for (int i1047 = 93; i1047 < 113; i1047++) {
b[1047] = (byte) i1047;
if (sha1Prefix(b) == -1753601474) break;
}
for (int i1048 = 43; i1048 < 62; i1048++) {
b[1048] = (byte) i1048;
if (sha1Prefix(b) == 65041199) break;
}
for (int i1049 = 21; i1049 < 34; i1049++) {
b[1049] = (byte) i1049;
if (sha1Prefix(b) == -1804602863) break;
}
for (int i1050 = 42; i1050 < 62; i1050++) {
b[1050] = (byte) i1050;
if (sha1Prefix(b) == 1275635560) break;
}
for (int i1051 = -76; i1051 < -60; i1051++) {
b[1051] = (byte) i1051;
if (sha1Prefix(b) == 151368688) break;
}
for (int i1052 = 87; i1052 < 108; i1052++) {
b[1052] = (byte) i1052;
if (sha1Prefix(b) == -435329440) break;
}
for (int i1053 = -76; i1053 < -56; i1053++) {
b[1053] = (byte) i1053;
if (sha1Prefix(b) == 1943137105) break;
}
for (int i1054 = 8; i1054 < 31; i1054++) {
b[1054] = (byte) i1054;
if (sha1Prefix(b) == -780920907) break;
}
for (int i1055 = 24; i1055 < 48; i1055++) {
b[1055] = (byte) i1055;
if (sha1Prefix(b) == 1309849284) break;
}
for (int i1056 = -93; i1056 < -77; i1056++) {
b[1056] = (byte) i1056;
if (sha1Prefix(b) == 10711044) break;
}
for (int i1057 = 52; i1057 < 62; i1057++) {
b[1057] = (byte) i1057;
if (sha1Prefix(b) == 2085478539) break;
}
for (int i1058 = 57; i1058 < 77; i1058++) {
b[1058] = (byte) i1058;
if (sha1Prefix(b) == -1467660595) break;
}
for (int i1059 = -128; i1059 < -118; i1059++) {
b[1059] = (byte) i1059;
if (sha1Prefix(b) == 2046538308) break;
}
for (int i1060 = -126; i1060 < -103; i1060++) {
b[1060] = (byte) i1060;
if (sha1Prefix(b) == 1136363788) break;
}
for (int i1061 = 64; i1061 < 93; i1061++) {
b[1061] = (byte) i1061;
if (sha1Prefix(b) == -1118613445) break;
}
for (int i1062 = -81; i1062 < -52; i1062++) {
b[1062] = (byte) i1062;
if (sha1Prefix(b) == 662789561) break;
}
for (int i1063 = -92; i1063 < -81; i1063++) {
b[1063] = (byte) i1063;
if (sha1Prefix(b) == 1963900787) break;
}
for (int i1064 = 99; i1064 < 105; i1064++) {
b[1064] = (byte) i1064;
if (sha1Prefix(b) == 766456217) break;
}
for (int i1065 = -52; i1065 < -22; i1065++) {
b[1065] = (byte) i1065;
if (sha1Prefix(b) == -2111436150) break;
}
for (int i1066 = -103; i1066 < -85; i1066++) {
b[1066] = (byte) i1066;
if (sha1Prefix(b) == -1788500534) break;
}
for (int i1067 = 68; i1067 < 84; i1067++) {
b[1067] = (byte) i1067;
if (sha1Prefix(b) == 1690959869) break;
}
for (int i1068 = 66; i1068 < 83; i1068++) {
b[1068] = (byte) i1068;
if (sha1Prefix(b) == 1873267221) break;
}
for (int i1069 = 3; i1069 < 32; i1069++) {
b[1069] = (byte) i1069;
if (sha1Prefix(b) == 1833030157) break;
}
// Seven candidates, 115 to 121. After position 1070, 165 zero bytes remain in the digest input.
for (int i1070 = 115; i1070 < 122; i1070++) {
b[1070] = (byte) i1070;
if (sha1Prefix(b) == -287348290) break;
}
for (int i1071 = -127; i1071 < -109; i1071++) {
b[1071] = (byte) i1071;
if (sha1Prefix(b) == -294405235) break;
}
for (int i1072 = 18; i1072 < 33; i1072++) {
b[1072] = (byte) i1072;
if (sha1Prefix(b) == -1732941952) break;
}
for (int i1073 = -73; i1073 < -50; i1073++) {
b[1073] = (byte) i1073;
if (sha1Prefix(b) == 1036510187) break;
}
for (int i1074 = 71; i1074 < 77; i1074++) {
b[1074] = (byte) i1074;
if (sha1Prefix(b) == 210706353) break;
}
for (int i1075 = -92; i1075 < -79; i1075++) {
b[1075] = (byte) i1075;
if (sha1Prefix(b) == 1945338179) break;
}
for (int i1076 = -8; i1076 < 18; i1076++) {
b[1076] = (byte) i1076;
if (sha1Prefix(b) == 269489526) break;
}
for (int i1077 = -50; i1077 < -35; i1077++) {
b[1077] = (byte) i1077;
if (sha1Prefix(b) == -1447298013) break;
}
for (int i1078 = 89; i1078 < 102; i1078++) {
b[1078] = (byte) i1078;
if (sha1Prefix(b) == 874146295) break;
}
for (int i1079 = -30; i1079 < -19; i1079++) {
b[1079] = (byte) i1079;
if (sha1Prefix(b) == 1463302805) break;
}
for (int i1080 = -2; i1080 < 11; i1080++) {
b[1080] = (byte) i1080;
if (sha1Prefix(b) == -1870011615) break;
}
for (int i1081 = -55; i1081 < -26; i1081++) {
b[1081] = (byte) i1081;
if (sha1Prefix(b) == 522279635) break;
}
for (int i1082 = -128; i1082 < -118; i1082++) {
b[1082] = (byte) i1082;
if (sha1Prefix(b) == -1595175828) break;
}
for (int i1083 = -125; i1083 < -105; i1083++) {
b[1083] = (byte) i1083;
if (sha1Prefix(b) == 829857657) break;
}
for (int i1084 = -117; i1084 < -106; i1084++) {
b[1084] = (byte) i1084;
if (sha1Prefix(b) == -159767076) break;
}
for (int i1085 = -19; i1085 < -13; i1085++) {
b[1085] = (byte) i1085;
if (sha1Prefix(b) == 1235306484) break;
}
for (int i1086 = 2; i1086 < 27; i1086++) {
b[1086] = (byte) i1086;
if (sha1Prefix(b) == 833657168) break;
}
for (int i1087 = 65; i1087 < 88; i1087++) {
b[1087] = (byte) i1087;
if (sha1Prefix(b) == -381171326) break;
}
// Position 1088 tries 5 to 8. Each position still digests the entire array, so late positions cost
// the same per trial as early ones.
for (int i1088 = 5; i1088 < 9; i1088++) {
b[1088] = (byte) i1088;
if (sha1Prefix(b) == -501995072) break;
}
for (int i1089 = -103; i1089 < -96; i1089++) {
b[1089] = (byte) i1089;
if (sha1Prefix(b) == 964477251) break;
}
for (int i1090 = 67; i1090 < 82; i1090++) {
b[1090] = (byte) i1090;
if (sha1Prefix(b) == -1330506062) break;
}
for (int i1091 = -24; i1091 < -10; i1091++) {
b[1091] = (byte) i1091;
if (sha1Prefix(b) == -1950503445) break;
}
for (int i1092 = 47; i1092 < 53; i1092++) {
b[1092] = (byte) i1092;
if (sha1Prefix(b) == -1184135433) break;
}
for (int i1093 = 92; i1093 < 101; i1093++) {
b[1093] = (byte) i1093;
if (sha1Prefix(b) == 1944604135) break;
}
for (int i1094 = -33; i1094 < -19; i1094++) {
b[1094] = (byte) i1094;
if (sha1Prefix(b) == 659971361) break;
}
for (int i1095 = -16; i1095 < 0; i1095++) {
b[1095] = (byte) i1095;
if (sha1Prefix(b) == -1534643210) break;
}
for (int i1096 = 17; i1096 < 35; i1096++) {
b[1096] = (byte) i1096;
if (sha1Prefix(b) == 151471714) break;
}
for (int i1097 = -47; i1097 < -42; i1097++) {
b[1097] = (byte) i1097;
if (sha1Prefix(b) == -1915734964) break;
}
for (int i1098 = -4; i1098 < 13; i1098++) {
b[1098] = (byte) i1098;
if (sha1Prefix(b) == -1915734964) break;
}
for (int i1099 = -84; i1099 < -61; i1099++) {
b[1099] = (byte) i1099;
if (sha1Prefix(b) == 290738982) break;
}
for (int i1100 = -77; i1100 < -64; i1100++) {
b[1100] = (byte) i1100;
if (sha1Prefix(b) == -1692118650) break;
}
for (int i1101 = 110; i1101 < 128; i1101++) {
b[1101] = (byte) i1101;
if (sha1Prefix(b) == -695067964) break;
}
for (int i1102 = -12; i1102 < 3; i1102++) {
b[1102] = (byte) i1102;
if (sha1Prefix(b) == -1547059749) break;
}
for (int i1103 = 73; i1103 < 94; i1103++) {
b[1103] = (byte) i1103;
if (sha1Prefix(b) == -879174574) break;
}
for (int i1104 = 101; i1104 < 110; i1104++) {
b[1104] = (byte) i1104;
if (sha1Prefix(b) == -1785965558) break;
}
for (int i1105 = -65; i1105 < -51; i1105++) {
b[1105] = (byte) i1105;
if (sha1Prefix(b) == -333237549) break;
}
for (int i1106 = -78; i1106 < -54; i1106++) {
b[1106] = (byte) i1106;
if (sha1Prefix(b) == -427167432) break;
}
// Two candidates, -4 and -3 (unsigned 252 and 253). On a miss -3 stays at index 1107.
for (int i1107 = -4; i1107 < -2; i1107++) {
b[1107] = (byte) i1107;
if (sha1Prefix(b) == 1403169445) break;
}
// Position 1108 tries 126 and 127, again ending at the top of the byte range with no wrap.
for (int i1108 = 126; i1108 < 128; i1108++) {
b[1108] = (byte) i1108;
if (sha1Prefix(b) == 1647689861) break;
}
for (int i1109 = -55; i1109 < -34; i1109++) {
b[1109] = (byte) i1109;
if (sha1Prefix(b) == -1117641) break;
}
for (int i1110 = -75; i1110 < -53; i1110++) {
b[1110] = (byte) i1110;
if (sha1Prefix(b) == -1861087718) break;
}
for (int i1111 = 94; i1111 < 110; i1111++) {
b[1111] = (byte) i1111;
if (sha1Prefix(b) == 1575287363) break;
}
for (int i1112 = 51; i1112 < 58; i1112++) {
b[1112] = (byte) i1112;
if (sha1Prefix(b) == -937304340) break;
}
for (int i1113 = 118; i1113 < 127; i1113++) {
b[1113] = (byte) i1113;
if (sha1Prefix(b) == -960813100) break;
}
for (int i1114 = 2; i1114 < 22; i1114++) {
b[1114] = (byte) i1114;
if (sha1Prefix(b) == 708061860) break;
}
for (int i1115 = -101; i1115 < -84; i1115++) {
b[1115] = (byte) i1115;
if (sha1Prefix(b) == 20551535) break;
}
for (int i1116 = 83; i1116 < 97; i1116++) {
b[1116] = (byte) i1116;
if (sha1Prefix(b) == 935101433) break;
}
for (int i1117 = -51; i1117 < -41; i1117++) {
b[1117] = (byte) i1117;
if (sha1Prefix(b) == 40059694) break;
}
for (int i1118 = 59; i1118 < 77; i1118++) {
b[1118] = (byte) i1118;
if (sha1Prefix(b) == 1247210311) break;
}
for (int i1119 = 98; i1119 < 113; i1119++) {
b[1119] = (byte) i1119;
if (sha1Prefix(b) == -1619898983) break;
}
for (int i1120 = 22; i1120 < 45; i1120++) {
b[1120] = (byte) i1120;
if (sha1Prefix(b) == 1479607229) break;
}
for (int i1121 = 94; i1121 < 114; i1121++) {
b[1121] = (byte) i1121;
if (sha1Prefix(b) == -1028392681) break;
}
for (int i1122 = -18; i1122 < -3; i1122++) {
b[1122] = (byte) i1122;
if (sha1Prefix(b) == 1689845540) break;
}
for (int i1123 = 101; i1123 < 116; i1123++) {
b[1123] = (byte) i1123;
if (sha1Prefix(b) == 1630728918) break;
}
for (int i1124 = 43; i1124 < 72; i1124++) {
b[1124] = (byte) i1124;
if (sha1Prefix(b) == -1305906732) break;
}
for (int i1125 = 14; i1125 < 25; i1125++) {
b[1125] = (byte) i1125;
if (sha1Prefix(b) == -2122497238) break;
}
for (int i1126 = 67; i1126 < 74; i1126++) {
b[1126] = (byte) i1126;
if (sha1Prefix(b) == 1620417218) break;
}
for (int i1127 = -9; i1127 < 8; i1127++) {
b[1127] = (byte) i1127;
if (sha1Prefix(b) == 505913373) break;
}
for (int i1128 = 96; i1128 < 112; i1128++) {
b[1128] = (byte) i1128;
if (sha1Prefix(b) == -343737699) break;
}
for (int i1129 = 23; i1129 < 44; i1129++) {
b[1129] = (byte) i1129;
if (sha1Prefix(b) == 1151840273) break;
}
for (int i1130 = 22; i1130 < 36; i1130++) {
b[1130] = (byte) i1130;
if (sha1Prefix(b) == 264699597) break;
}
for (int i1131 = -49; i1131 < -38; i1131++) {
b[1131] = (byte) i1131;
if (sha1Prefix(b) == 502624939) break;
}
// Only 95 is tried, since the bound 96 permits one pass. Index 1132 is 95 after this loop whatever
// the check returns.
for (int i1132 = 95; i1132 < 96; i1132++) {
b[1132] = (byte) i1132;
if (sha1Prefix(b) == -1263839515) break;
}
for (int i1133 = 35; i1133 < 42; i1133++) {
b[1133] = (byte) i1133;
if (sha1Prefix(b) == 1624415205) break;
}
for (int i1134 = -116; i1134 < -93; i1134++) {
b[1134] = (byte) i1134;
if (sha1Prefix(b) == 1814673461) break;
}
for (int i1135 = 66; i1135 < 88; i1135++) {
b[1135] = (byte) i1135;
if (sha1Prefix(b) == 677769021) break;
}
for (int i1136 = -48; i1136 < -26; i1136++) {
b[1136] = (byte) i1136;
if (sha1Prefix(b) == 1960429957) break;
}
for (int i1137 = 56; i1137 < 81; i1137++) {
b[1137] = (byte) i1137;
if (sha1Prefix(b) == -271929699) break;
}
for (int i1138 = -97; i1138 < -77; i1138++) {
b[1138] = (byte) i1138;
if (sha1Prefix(b) == -670301557) break;
}
for (int i1139 = -58; i1139 < -34; i1139++) {
b[1139] = (byte) i1139;
if (sha1Prefix(b) == 1452231067) break;
}
for (int i1140 = 115; i1140 < 128; i1140++) {
b[1140] = (byte) i1140;
if (sha1Prefix(b) == -836083303) break;
}
for (int i1141 = 108; i1141 < 126; i1141++) {
b[1141] = (byte) i1141;
if (sha1Prefix(b) == 1925511595) break;
}
for (int i1142 = -21; i1142 < -5; i1142++) {
b[1142] = (byte) i1142;
if (sha1Prefix(b) == 508101697) break;
}
for (int i1143 = -73; i1143 < -48; i1143++) {
b[1143] = (byte) i1143;
if (sha1Prefix(b) == -1680277166) break;
}
for (int i1144 = 61; i1144 < 69; i1144++) {
b[1144] = (byte) i1144;
if (sha1Prefix(b) == 649695106) break;
}
// Eleven values from -26 to -16. After this step 90 zero bytes remain.
for (int i1145 = -26; i1145 < -15; i1145++) {
b[1145] = (byte) i1145;
if (sha1Prefix(b) == 1904019385) break;
}
for (int i1146 = -38; i1146 < -11; i1146++) {
b[1146] = (byte) i1146;
if (sha1Prefix(b) == -887455506) break;
}
for (int i1147 = 81; i1147 < 99; i1147++) {
b[1147] = (byte) i1147;
if (sha1Prefix(b) == -645625963) break;
}
for (int i1148 = -23; i1148 < 6; i1148++) {
b[1148] = (byte) i1148;
if (sha1Prefix(b) == 1199963576) break;
}
for (int i1149 = -18; i1149 < 0; i1149++) {
b[1149] = (byte) i1149;
if (sha1Prefix(b) == -217589894) break;
}
for (int i1150 = -37; i1150 < -25; i1150++) {
b[1150] = (byte) i1150;
if (sha1Prefix(b) == 1767626376) break;
}
for (int i1151 = 95; i1151 < 102; i1151++) {
b[1151] = (byte) i1151;
if (sha1Prefix(b) == -219816523) break;
}
for (int i1152 = -7; i1152 < 4; i1152++) {
b[1152] = (byte) i1152;
if (sha1Prefix(b) == -578139769) break;
}
for (int i1153 = -46; i1153 < -36; i1153++) {
b[1153] = (byte) i1153;
if (sha1Prefix(b) == -1661430562) break;
}
for (int i1154 = -102; i1154 < -75; i1154++) {
b[1154] = (byte) i1154;
if (sha1Prefix(b) == 758813803) break;
}
for (int i1155 = -21; i1155 < -4; i1155++) {
b[1155] = (byte) i1155;
if (sha1Prefix(b) == -482075995) break;
}
for (int i1156 = 99; i1156 < 113; i1156++) {
b[1156] = (byte) i1156;
if (sha1Prefix(b) == 516114330) break;
}
for (int i1157 = 12; i1157 < 34; i1157++) {
b[1157] = (byte) i1157;
if (sha1Prefix(b) == 1975323268) break;
}
for (int i1158 = 111; i1158 < 128; i1158++) {
b[1158] = (byte) i1158;
if (sha1Prefix(b) == 63652216) break;
}
for (int i1159 = -70; i1159 < -64; i1159++) {
b[1159] = (byte) i1159;
if (sha1Prefix(b) == 1969534526) break;
}
for (int i1160 = -100; i1160 < -72; i1160++) {
b[1160] = (byte) i1160;
if (sha1Prefix(b) == -1988269730) break;
}
for (int i1161 = 103; i1161 < 112; i1161++) {
b[1161] = (byte) i1161;
if (sha1Prefix(b) == -354580865) break;
}
for (int i1162 = -60; i1162 < -48; i1162++) {
b[1162] = (byte) i1162;
if (sha1Prefix(b) == -903547831) break;
}
for (int i1163 = 36; i1163 < 46; i1163++) {
b[1163] = (byte) i1163;
if (sha1Prefix(b) == -1137413164) break;
}
for (int i1164 = 103; i1164 < 116; i1164++) {
b[1164] = (byte) i1164;
if (sha1Prefix(b) == -271937131) break;
}
for (int i1165 = -128; i1165 < -116; i1165++) {
b[1165] = (byte) i1165;
if (sha1Prefix(b) == -1638530406) break;
}
for (int i1166 = -83; i1166 < -76; i1166++) {
b[1166] = (byte) i1166;
if (sha1Prefix(b) == -1989183422) break;
}
for (int i1167 = 36; i1167 < 48; i1167++) {
b[1167] = (byte) i1167;
if (sha1Prefix(b) == -552962938) break;
}
for (int i1168 = 43; i1168 < 52; i1168++) {
b[1168] = (byte) i1168;
if (sha1Prefix(b) == 373614538) break;
}
for (int i1169 = 115; i1169 < 124; i1169++) {
b[1169] = (byte) i1169;
if (sha1Prefix(b) == 2111552340) break;
}
for (int i1170 = -90; i1170 < -71; i1170++) {
b[1170] = (byte) i1170;
if (sha1Prefix(b) == -1372209816) break;
}
for (int i1171 = -38; i1171 < -24; i1171++) {
b[1171] = (byte) i1171;
if (sha1Prefix(b) == -1243791463) break;
}
for (int i1172 = 20; i1172 < 40; i1172++) {
b[1172] = (byte) i1172;
if (sha1Prefix(b) == -937457197) break;
}
for (int i1173 = 66; i1173 < 76; i1173++) {
b[1173] = (byte) i1173;
if (sha1Prefix(b) == -243271436) break;
}
for (int i1174 = 89; i1174 < 106; i1174++) {
b[1174] = (byte) i1174;
if (sha1Prefix(b) == 766618104) break;
}
for (int i1175 = 79; i1175 < 106; i1175++) {
b[1175] = (byte) i1175;
if (sha1Prefix(b) == -669147089) break;
}
for (int i1176 = 84; i1176 < 99; i1176++) {
b[1176] = (byte) i1176;
if (sha1Prefix(b) == -256096147) break;
}
// Five candidates, 72 to 76. With 1178 bytes settled after this step, only 58 zero bytes are left
// in the tail.
for (int i1177 = 72; i1177 < 77; i1177++) {
b[1177] = (byte) i1177;
if (sha1Prefix(b) == -1441672849) break;
}
for (int i1178 = -49; i1178 < -30; i1178++) {
b[1178] = (byte) i1178;
if (sha1Prefix(b) == 1368875938) break;
}
for (int i1179 = -70; i1179 < -54; i1179++) {
b[1179] = (byte) i1179;
if (sha1Prefix(b) == -1543892624) break;
}
for (int i1180 = 15; i1180 < 30; i1180++) {
b[1180] = (byte) i1180;
if (sha1Prefix(b) == 1684579710) break;
}
for (int i1181 = -118; i1181 < -106; i1181++) {
b[1181] = (byte) i1181;
if (sha1Prefix(b) == 1164355489) break;
}
for (int i1182 = -111; i1182 < -83; i1182++) {
b[1182] = (byte) i1182;
if (sha1Prefix(b) == 726927877) break;
}
for (int i1183 = 1; i1183 < 13; i1183++) {
b[1183] = (byte) i1183;
if (sha1Prefix(b) == -146382725) break;
}
for (int i1184 = -126; i1184 < -116; i1184++) {
b[1184] = (byte) i1184;
if (sha1Prefix(b) == -715118659) break;
}
for (int i1185 = -106; i1185 < -90; i1185++) {
b[1185] = (byte) i1185;
if (sha1Prefix(b) == 381781160) break;
}
for (int i1186 = 48; i1186 < 66; i1186++) {
b[1186] = (byte) i1186;
if (sha1Prefix(b) == -356408770) break;
}
for (int i1187 = 33; i1187 < 43; i1187++) {
b[1187] = (byte) i1187;
if (sha1Prefix(b) == -281334046) break;
}
for (int i1188 = -6; i1188 < 16; i1188++) {
b[1188] = (byte) i1188;
if (sha1Prefix(b) == -100231614) break;
}
for (int i1189 = 104; i1189 < 124; i1189++) {
b[1189] = (byte) i1189;
if (sha1Prefix(b) == 338299220) break;
}
for (int i1190 = 110; i1190 < 128; i1190++) {
b[1190] = (byte) i1190;
if (sha1Prefix(b) == -245441199) break;
}
for (int i1191 = -93; i1191 < -75; i1191++) {
b[1191] = (byte) i1191;
if (sha1Prefix(b) == 259603225) break;
}
for (int i1192 = 95; i1192 < 103; i1192++) {
b[1192] = (byte) i1192;
if (sha1Prefix(b) == 1343119024) break;
}
for (int i1193 = -50; i1193 < -31; i1193++) {
b[1193] = (byte) i1193;
if (sha1Prefix(b) == 1074185870) break;
}
for (int i1194 = -127; i1194 < -106; i1194++) {
b[1194] = (byte) i1194;
if (sha1Prefix(b) == -2105186092) break;
}
for (int i1195 = -94; i1195 < -79; i1195++) {
b[1195] = (byte) i1195;
if (sha1Prefix(b) == -1915517438) break;
}
for (int i1196 = -102; i1196 < -84; i1196++) {
b[1196] = (byte) i1196;
if (sha1Prefix(b) == -1793784346) break;
}
for (int i1197 = 26; i1197 < 45; i1197++) {
b[1197] = (byte) i1197;
if (sha1Prefix(b) == 10484098) break;
}
// Only -101 (unsigned 155) is tried, as the bound -100 stops the loop after one write. Index 1198
// ends as -101 regardless of the comparison.
for (int i1198 = -101; i1198 < -100; i1198++) {
b[1198] = (byte) i1198;
if (sha1Prefix(b) == 1704779407) break;
}
for (int i1199 = -11; i1199 < 5; i1199++) {
b[1199] = (byte) i1199;
if (sha1Prefix(b) == -1110009210) break;
}
for (int i1200 = -69; i1200 < -60; i1200++) {
b[1200] = (byte) i1200;
if (sha1Prefix(b) == 497344543) break;
}
for (int i1201 = -98; i1201 < -72; i1201++) {
b[1201] = (byte) i1201;
if (sha1Prefix(b) == 295138229) break;
}
for (int i1202 = 112; i1202 < 128; i1202++) {
b[1202] = (byte) i1202;
if (sha1Prefix(b) == 1363706761) break;
}
// Thirty-one values from 58 to 88, tying for the widest range. Near the end of the buffer this
// step can still cost 31 full digests.
for (int i1203 = 58; i1203 < 89; i1203++) {
b[1203] = (byte) i1203;
if (sha1Prefix(b) == 1704452898) break;
}
for (int i1204 = 6; i1204 < 13; i1204++) {
b[1204] = (byte) i1204;
if (sha1Prefix(b) == -1607062253) break;
}
for (int i1205 = 109; i1205 < 128; i1205++) {
b[1205] = (byte) i1205;
if (sha1Prefix(b) == -199309056) break;
}
for (int i1206 = 110; i1206 < 118; i1206++) {
b[1206] = (byte) i1206;
if (sha1Prefix(b) == -549516760) break;
}
for (int i1207 = 72; i1207 < 82; i1207++) {
b[1207] = (byte) i1207;
if (sha1Prefix(b) == 1953551787) break;
}
for (int i1208 = 16; i1208 < 29; i1208++) {
b[1208] = (byte) i1208;
if (sha1Prefix(b) == -1215953979) break;
}
for (int i1209 = 70; i1209 < 82; i1209++) {
b[1209] = (byte) i1209;
if (sha1Prefix(b) == 822799320) break;
}
for (int i1210 = -81; i1210 < -59; i1210++) {
b[1210] = (byte) i1210;
if (sha1Prefix(b) == -1145818494) break;
}
for (int i1211 = 72; i1211 < 85; i1211++) {
b[1211] = (byte) i1211;
if (sha1Prefix(b) == 260857901) break;
}
for (int i1212 = 70; i1212 < 95; i1212++) {
b[1212] = (byte) i1212;
if (sha1Prefix(b) == -1688276702) break;
}
for (int i1213 = 62; i1213 < 85; i1213++) {
b[1213] = (byte) i1213;
if (sha1Prefix(b) == -964424583) break;
}
for (int i1214 = 83; i1214 < 98; i1214++) {
b[1214] = (byte) i1214;
if (sha1Prefix(b) == -275199798) break;
}
for (int i1215 = -55; i1215 < -35; i1215++) {
b[1215] = (byte) i1215;
if (sha1Prefix(b) == 1864587517) break;
}
for (int i1216 = -125; i1216 < -102; i1216++) {
b[1216] = (byte) i1216;
if (sha1Prefix(b) == -1159733556) break;
}
for (int i1217 = -41; i1217 < -17; i1217++) {
b[1217] = (byte) i1217;
if (sha1Prefix(b) == -1934941414) break;
}
for (int i1218 = 16; i1218 < 29; i1218++) {
b[1218] = (byte) i1218;
if (sha1Prefix(b) == -1975118035) break;
}
for (int i1219 = -119; i1219 < -104; i1219++) {
b[1219] = (byte) i1219;
if (sha1Prefix(b) == -1832940931) break;
}
for (int i1220 = -71; i1220 < -64; i1220++) {
b[1220] = (byte) i1220;
if (sha1Prefix(b) == -2137634600) break;
}
for (int i1221 = 93; i1221 < 103; i1221++) {
b[1221] = (byte) i1221;
if (sha1Prefix(b) == -947326783) break;
}
for (int i1222 = 17; i1222 < 37; i1222++) {
b[1222] = (byte) i1222;
if (sha1Prefix(b) == 1940099768) break;
}
for (int i1223 = -43; i1223 < -33; i1223++) {
b[1223] = (byte) i1223;
if (sha1Prefix(b) == -36328526) break;
}
for (int i1224 = -5; i1224 < 22; i1224++) {
b[1224] = (byte) i1224;
if (sha1Prefix(b) == 1762109636) break;
}
for (int i1225 = 81; i1225 < 101; i1225++) {
b[1225] = (byte) i1225;
if (sha1Prefix(b) == -1424225377) break;
}
// Position 1226 tries 95 to 99. Nine zero bytes remain after it.
for (int i1226 = 95; i1226 < 100; i1226++) {
b[1226] = (byte) i1226;
if (sha1Prefix(b) == 1742772009) break;
}
for (int i1227 = -29; i1227 < -2; i1227++) {
b[1227] = (byte) i1227;
if (sha1Prefix(b) == -1985470262) break;
}
for (int i1228 = -8; i1228 < 3; i1228++) {
b[1228] = (byte) i1228;
if (sha1Prefix(b) == -1805748498) break;
}
for (int i1229 = 17; i1229 < 36; i1229++) {
b[1229] = (byte) i1229;
if (sha1Prefix(b) == -2040173183) break;
}
for (int i1230 = 27; i1230 < 45; i1230++) {
b[1230] = (byte) i1230;
if (sha1Prefix(b) == -1464795592) break;
}
// Two candidates, -85 and -84 (unsigned 171 and 172). Four positions remain after this one.
for (int i1231 = -85; i1231 < -83; i1231++) {
b[1231] = (byte) i1231;
if (sha1Prefix(b) == -1844769522) break;
}
for (int i1232 = 9; i1232 < 29; i1232++) {
b[1232] = (byte) i1232;
if (sha1Prefix(b) == -64960918) break;
}
for (int i1233 = 112; i1233 < 128; i1233++) {
b[1233] = (byte) i1233;
if (sha1Prefix(b) == -175933553) break;
}
for (int i1234 = 94; i1234 < 112; i1234++) {
b[1234] = (byte) i1234;
if (sha1Prefix(b) == 692858206) break;
}
// Position 1235 is the last index, so no zero tail is left: the digest in this loop covers the
// finished array. If it misses, the final byte is -69.
for (int i1235 = -82; i1235 < -68; i1235++) {
b[1235] = (byte) i1235;
if (sha1Prefix(b) == -54339462) break;
}
// Returns the array that was filled in place. Each call allocates its own buffer, so arrays
// returned by separate calls never share storage.
return b;
}
// First four bytes of the SHA-1 digest as a big-endian int; 0 if hashing fails.
public static int sha1Prefix(byte[] b) {
// Any exception raised while looking up or running the digest is caught below and turned into 0,
// so a caller cannot tell a failure from a digest that starts with four zero bytes. If every call
// failed, buildAuthBlock would match only where an expected constant is 0, and every other byte
// would end at its loop's last candidate.
try {
// getInstance is called on every invocation and returns a new MessageDigest, and digest hashes the
// whole array in one call. No digest object outlives the call, so results never depend on earlier
// calls. The algorithm name is passed as written; if no provider recognises it, getInstance throws
// and the method returns 0.
byte[] h = MessageDigest.getInstance("SHA1").digest(b);
// Each digest byte is masked with 0xFF to undo sign extension and then shifted into place, most
// significant first. A digest starting 0x12 0x34 0x56 0x78 gives 0x12345678 = 305419896, while one
// starting 0x80 0x00 0x00 0x00 gives -2147483648 because bit 31 becomes the sign, which is why
// many expected constants are negative. Addition acts like OR here because the four shifted fields
// never overlap.
return ((h[0] & 0xFF) << 24) + ((h[1] & 0xFF) << 16) + ((h[2] & 0xFF) << 8) + ((h[3] & 0xFF) << 0);
} catch (Exception e) { return 0; }
}
}
