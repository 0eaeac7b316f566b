package com.squareup.sdk.reader.api;

public final class R {

  public static final class styleable {
    public static int Padlock_android_lineSpacingExtra;
    public static int Padlock_backspaceColor = 2;
    public static int Padlock_backspaceDisabledColor = 3;
    public static int Padlock_backspaceSelector = 4;
    public static int Padlock_buttonSelector = 5;
    public static int Padlock_buttonTextSize = 6;
    public static int Padlock_clearTextColor = 7;
    public static int Padlock_clearTextDisabledColor = 8;
    public static int Padlock_deleteType = 9;
    public static int Padlock_digitColor = 10;
    public static int Padlock_digitDisabledColor = 11;
    public static int Padlock_drawDividerLines = 12;
    public static int Padlock_drawLeftLine = 13;
    public static int Padlock_drawRightLine = 14;
    public static int Padlock_drawTopLine = 15;
    public static int Padlock_horizontalDividerStyle = 16;
    public static int Padlock_lettersColor = 17;
    public static int Padlock_lettersDisabledColor = 18;
    public static int Padlock_lettersTextSize = 19;
    public static int Padlock_lineColor = 20;
    public static int Padlock_pinMode = 21;
    public static int Padlock_pinSubmitColor = 22;
    public static int Padlock_showDecimal = 23;
    public static int Padlock_submitColor = 24;
    public static int Padlock_submitDisabledColor = 25;
    public static int Padlock_submitSelector = 26;
    public static int Padlock_submitType = 27;
    public static int Padlock_tabletMode = 28;
    public static int Padlock_useLocaleDecimal = 29;
    public static int PairLayout_android_orientation;
    public static int PairLayout_childDimen = 1;
    public static int PairLayout_childPercentage = 2;
    public static int PairLayout_primaryChild = 3;
    public static int PreservedLabelView_allowMultiLine;
    public static int PreservedLabelView_preservedRowLayoutLabelStyle = 1;
    public static int PreservedLabelView_preservedRowLayoutTitleStyle = 2;
    public static int PreservedLabelView_spacing = 3;
    public static int PreservedLabelView_verticalSpacing = 4;
    public static int RectangularGridLayout_columnCount;
    public static int RectangularGridLayout_gap = 1;
    public static int RectangularGridLayout_minCellWidth = 2;
    public static int RectangularGridLayout_rowHeight = 3;
    public static int ResizingConfirmButton_android_paddingLeft = 1;
    public static int ResizingConfirmButton_android_paddingRight = 2;
    public static int ResizingConfirmButton_android_textColor;
    public static int ResizingConfirmButton_buttonBackground = 3;
    public static int ResizingConfirmButton_confirmStageText = 4;
    public static int ResizingConfirmButton_initialStageText = 5;
    public static int ResizingConfirmButton_weight = 6;
    public static int ResponsiveView_isResponsive;
    public static int RewardProgressView_bubbleBackgroundColor;
    public static int RewardProgressView_circleColor = 1;
    public static int RewardProgressView_progressColor = 2;
    public static int SQFontFamilyFont_font;
    public static int SQFontFamilyFont_fontStyle = 1;
    public static int SQFontFamilyFont_fontWeight = 2;
    public static int ScalingRadioButton_android_includeFontPadding;
    public static int ScalingRadioButton_minTextSize = 1;
    public static int ScalingRadioButton_weight = 2;
    public static int ScalingTextView_android_includeFontPadding;
    public static int ScalingTextView_android_shadowColor = 1;
    public static int ScalingTextView_android_shadowDx = 2;
    public static int ScalingTextView_android_shadowDy = 3;
    public static int ScalingTextView_android_shadowRadius = 4;
    public static int ScalingTextView_minTextSize = 5;
    public static int ScalingTextView_weight = 6;
    public static int SectionHeaderRow_sectionHeaderRowStyle;
    public static int ShorteningTextView_ellipsizeShortText;
    public static int ShorteningTextView_shortText = 1;
    public static int SlidingTwoTabLayout_indicatorColor;
    public static int SlidingTwoTabLayout_indicatorHeight = 1;
    public static int SmartLineRow_chevronVisibility;
    public static int SmartLineRow_preserveValueText = 1;
    public static int SmartLineRow_sq_subtitleTextAppearance = 2;
    public static int SmartLineRow_sq_titleTextAppearance = 3;
    public static int SmartLineRow_sq_valueColor = 4;
    public static int SmartLineRow_sq_valueTextAppearance = 5;
    public static int SmartLineRow_subtitleText = 6;
    public static int SmartLineRow_titleText = 7;
    public static int SmartLineRow_titleTextColor = 8;
    public static int SmartLineRow_weight = 9;
    public static int SquareGlyphView_android_textColor;
    public static int SquareGlyphView_glyph = 1;
    public static int SquareGlyphView_glyphFontSizeOverride = 2;
    public static int SquareGlyphView_glyphShadowColor = 3;
    public static int SquareGlyphView_glyphShadowDx = 4;
    public static int SquareGlyphView_glyphShadowDy = 5;
    public static int SquareGlyphView_glyphShadowRadius = 6;
    public static int StarGroup_starFailColor;
    public static int StarGroup_starGap = 1;
    public static int StarGroup_starRadius = 2;
    public static int StarGroup_starSuccessColor = 3;
    public static int StateListVectorDrawableItem_android_drawable;
    public static int StateListVectorDrawableItem_defaultStyle = 1;
    public static int StateListVectorDrawableItem_vectorStyle = 2;
    public static int StickyListHeadersListView_android_cacheColorHint = 14;
    public static int StickyListHeadersListView_android_choiceMode = 17;
    public static int StickyListHeadersListView_android_clipToPadding = 8;
    public static int StickyListHeadersListView_android_divider = 15;
    public static int StickyListHeadersListView_android_dividerHeight = 16;
    public static int StickyListHeadersListView_android_drawSelectorOnTop = 10;
    public static int StickyListHeadersListView_android_fadingEdgeLength = 7;
    public static int StickyListHeadersListView_android_fastScrollAlwaysVisible = 20;
    public static int StickyListHeadersListView_android_fastScrollEnabled = 18;
    public static int StickyListHeadersListView_android_listSelector = 9;
    public static int StickyListHeadersListView_android_overScrollMode = 19;
    public static int StickyListHeadersListView_android_padding = 1;
    public static int StickyListHeadersListView_android_paddingBottom = 5;
    public static int StickyListHeadersListView_android_paddingLeft = 2;
    public static int StickyListHeadersListView_android_paddingRight = 4;
    public static int StickyListHeadersListView_android_paddingTop = 3;
    public static int StickyListHeadersListView_android_requiresFadingEdge = 21;
    public static int StickyListHeadersListView_android_scrollbarStyle;
    public static int StickyListHeadersListView_android_scrollbars = 6;
    public static int StickyListHeadersListView_android_scrollingCache = 12;
    public static int StickyListHeadersListView_android_stackFromBottom = 11;
    public static int StickyListHeadersListView_android_transcriptMode = 13;
    public static int StickyListHeadersListView_square_doublePaddingForSelector = 22;
    public static int StickyListHeadersListView_square_hasStickyHeaders = 23;
    public static int StickyListHeadersListView_square_isDrawingListUnderStickyHeader = 24;
    public static int StickyListHeadersListView_square_stickyListHeadersListViewStyle = 25;
    public static int StyledDrawable_android_drawable = 1;
    public static int StyledDrawable_android_theme;
    public static int TagPercentMarginLinearLayout_marginPercentage;
    public static int TextAppearanceSpanCompat_android_fontFamily;
    public static int ThemedAlertDialog_themedAlertDialogTheme;
    public static int TitlePageIndicator_android_textColor = 1;
    public static int TitlePageIndicator_android_textSize;
    public static int TitlePageIndicator_clipPadding = 2;
    public static int TitlePageIndicator_footerColor = 3;
    public static int TitlePageIndicator_footerIndicatorHeight = 4;
    public static int TitlePageIndicator_footerIndicatorStyle = 5;
    public static int TitlePageIndicator_footerIndicatorUnderlinePadding = 6;
    public static int TitlePageIndicator_footerLineHeight = 7;
    public static int TitlePageIndicator_footerPadding = 8;
    public static int TitlePageIndicator_selectedBold = 9;
    public static int TitlePageIndicator_selectedColor = 10;
    public static int TitlePageIndicator_titlePadding = 11;
    public static int TitlePageIndicator_topPadding = 12;
    public static int ToggleButtonRow_android_text;
    public static int ToggleButtonRow_forceMultiLine = 1;
    public static int ToggleButtonRow_shortText = 2;
    public static int ToggleButtonRow_toggleButtonRowStyle = 3;
    public static int ToggleButtonRow_toggleButtonRowTextStyle = 4;
    public static int ToggleButtonRow_type = 5;
    public static int TokenView_android_saveEnabled = 1;
    public static int TokenView_android_textColor;
    public static int TriangleView_triangleColor;
    public static int UnderlinePageIndicator_android_background;
    public static int UnderlinePageIndicator_fadeDelay = 1;
    public static int UnderlinePageIndicator_fadeLength = 2;
    public static int UnderlinePageIndicator_fades = 3;
    public static int UnderlinePageIndicator_selectedColor = 4;
    public static int WindowBackground_marinWindowBackground;
    public static int XableEditText_android_hint = 1;
    public static int XableEditText_android_imeOptions = 4;
    public static int XableEditText_android_inputType = 3;
    public static int XableEditText_android_maxLength = 2;
    public static int XableEditText_android_text;
    public static int XableEditText_dismissOnClick = 5;
    public static int XableEditText_glyph = 6;
    public static int XableEditText_glyphSpacing = 7;
    public static int XableEditText_hideBackground = 8;
    public static int XableEditText_showXOnFocus = 9;
    public static int XableEditText_showXOnNonEmptyText = 10;
    public static int XableEditText_sq_glyphColor = 11;
    public static int XableEditText_sq_textAppearance = 12;
    public static int XableEditText_xSelector = 13;
    public static int[] AnimatedImageView = new int[] {
        2130968644
        };
    public static int[] AppletSectionsListView = new int[] {
        2130969968, 2130969977
        };
    public static int[] AspectRatioImageView = new int[] {
        2130969023, 2130969966, 2130969967
        };
    public static int[] AspectRatioLayout = new int[] {
        2130969966, 2130969967
        };
    public static int[] AspectRatioPadlock = new int[] {
        2130969966
        };
    public static int[] AutoPaddingTextView = new int[] {
        2130968655, 2130968656
        };
    public static int[] BorderDrawable = new int[] {
        16842752, 16843161, 16843173, 16843360, 2130969885
        };
    public static int[] BorderedLinearLayout = new int[] {
        2130968712, 2130969465
        };
    public static int[] BorderedScrollView = new int[] {
        2130968707
        };
    public static int[] BuyerActionBar = new int[] {
        2130968758, 2130969833
        };
    public static int[] CardBackground = new int[] {
        2130969468
        };
    public static int[] CardEditor = new int[] {
        16842901, 2130968918, 2130969223, 2130969913, 2130969914
        };
    public static int[] CardScreenPhoneLayout = new int[] {
        2130968703
        };
    public static int[] CartEntryView = new int[] {
        2130969211
        };
    public static int[] CenteredFrameLayout_LayoutParams = new int[] {
        2130968791
        };
    public static int[] CheckableGroup = new int[] {
        16843049, 2130969276, 2130969848, 2130969890, 2130970255
        };
    public static int[] CheckablePreservedLabelRow = new int[] {
        2130968797, 2130968798
        };
    public static int[] ColumnLayout = new int[] {
        2130969970, 2130969972, 2130969980, 2130970255
        };
    public static int[] ConfirmButton = new int[] {
        16842804, 16843072, 2130968920, 2130968921, 2130968922, 2130969272,
        2130969273, 2130969274, 2130970296
        };
    public static int[] DatePicker = new int[] {
        2130969679
        };
    public static int[] DetailConfirmationView = new int[] {
        16843233, 2130968753, 2130969077, 2130969197, 2130969217,
        2130969533, 2130970289
        };
    public static int[] DialogCardView = new int[] {
        2130969320
        };
    public static int[] DigitInputView = new int[] {
        16842901, 2130969006, 2130969008
        };
    public static int[] DropDownContainer = new int[] {
        2130969044, 2130969045, 2130969196, 2130969790
        };
    public static int[] ErrorsBarView = new int[] {
        16842904, 16842966, 16842968, 16843049, 16843561, 2130969085
        };
    public static int[] ExtraTextAppearance = new int[] {
        16842901, 16842903, 16842904, 16843660, 16843692, 16843958,
        2130969906, 2130969929
        };
    public static int[] FloatingHeaderBodyRow = new int[] {
        2130968704, 2130968705, 2130968706, 2130969215
        };
    public static int[] FlyingStarsBackgroundView = new int[] {
        2130968980, 2130969670
        };
    public static int[] FontSelection = new int[] {
        16843692, 2130969884, 2130969934
        };
    public static int[] GlyphButtonEditText = new int[] {
        16843087, 16843088, 16843296, 16843364, 2130968739, 2130968740,
        2130968741, 2130968742, 2130969197, 2130969969
        };
    public static int[] GlyphRadioRow = new int[] {
        16843087, 2130969823
        };
    public static int[] GlyphSelectableEditText = new int[] {
        2130969197
        };
    public static int[] HalfAndHalfLayout = new int[] {
        16842948
        };
    public static int[] HoloCompat = new int[] {
        2130969981, 2130969982, 2130969983, 2130969984
        };
    public static int[] HorizontalThreeChildLayout = new int[] {
        2130969133, 2130969797, 2130970159
        };
    public static int[] JaggedLineView = new int[] {
        2130968707, 2130969127, 2130970235
        };
    public static int[] LineRow = new int[] {
        2130968812, 2130969012, 2130969197, 2130969411, 2130969971, 2130969973,
        2130969977, 2130969978, 2130970193, 2130970197, 2130970275, 2130970296
        };
    public static int[] MarinActionBarView = new int[] {
        2130969460, 2130969461, 2130969462, 2130969463, 2130969464
        };
    public static int[] MarinAppletTabletLayout = new int[] {
        2130969018, 2130969022, 2130969757
        };
    public static int[] MarinGlyphMessage = new int[] {
        16843233, 2130968757, 2130969197, 2130969201, 2130969208, 2130969469,
        2130969533, 2130969534, 2130969969
        };
    public static int[] MarinGlyphTextView = new int[] {
        16842904, 2130968811, 2130968812, 2130969197, 2130969199, 2130969200,
        2130969202, 2130969203, 2130969204, 2130969205
        };
    public static int[] MarinPageIndicator = new int[] {
        2130969260, 2130969264, 2130969266, 2130969268
        };
    public static int[] MarinSpinnerGlyph = new int[] {
        2130969120, 2130969121, 2130969197, 2130969198, 2130969472, 2130970229
        };
    public static int[] MarinVerticalCaretView = new int[] {
        2130969716
        };
    public static int[] MarketAutoCompleteTextView = new int[] {
        2130970296
        };
    public static int[] MarketButton = new int[] {
        2130970296
        };
    public static int[] MarketCheckedTextView = new int[] {
        2130970296
        };
    public static int[] MarketEditText = new int[] {
        2130970296
        };
    public static int[] MarketRadioButton = new int[] {
        2130970296
        };
    public static int[] MarketTextView = new int[] {
        2130970296
        };
    public static int[] MessageView = new int[] {
        16842901, 16842903, 16842904, 16842923, 16842927, 16843087, 16843103,
        16843105, 16843106, 16843107, 16843108, 2130969077, 2130970144, 2130970296
        };
    public static int[] MultilineNameValueRow = new int[] {
        16843087, 16843091, 2130969597, 2130969598, 2130969599, 2130969835,
        2130970274
        };
    public static int[] NameValueImageRow = new int[] {
        16843033, 16843087, 2130969597, 2130969598, 2130969823
        };
    public static int[] NameValueRow = new int[] {
        16843087, 2130969597, 2130969598, 2130969599, 2130969823, 2130969835,
        2130970274
        };
    public static int[] NohoActionBar = new int[] {
        2130969610, 2130969899, 2130969900
        };
    public static int[] NohoButton = new int[] {
        16842804, 16842904, 16842964, 16843072, 2130969611, 2130969886, 2130969899,
        2130969900, 2130969908, 2130969919, 2130969933, 2130969948, 2130969949, 2130969950
        };
    public static int[] NohoCheckableGroup = new int[] {
        16843049, 2130969890, 2130969917, 2130969947, 2130969961
        };
    public static int[] NohoCheckableRow = new int[] {
        2130969887, 2130969888
        };
    public static int[] NohoConstraintLayout = new int[] {
        2130969383, 2130969394, 2130969619, 2130969899, 2130969900
        };
    public static int[] NohoDoubleButtonRow = new int[] {
        2130969927, 2130969928, 2130969959, 2130969960
        };
    public static int[] NohoDropdown = new int[] {
        2130969931, 2130969943
        };
    public static int[] NohoEdges = new int[] {
        2130969899, 2130969900, 2130969904, 2130969905, 2130969908, 2130969909,
        2130969913, 2130969914
        };
    public static int[] NohoEditRow = new int[] {
        2130969891, 2130969902, 2130969903, 2130969923, 2130969925, 2130969936,
        2130969940, 2130969955, 2130969965
        };
    public static int[] NohoEditText = new int[] {
        2130969622, 2130969902, 2130969922, 2130969923, 2130969925, 2130969935,
        2130969955
        };
    public static int[] NohoFixedSizeDrawable = new int[] {
        16843161
        };
    public static int[] NohoInputBox = new int[] {
        2130969891, 2130969896, 2130969901, 2130969920, 2130969921
        };
    public static int[] NohoLabel = new int[] {
        16842804, 2130969926
        };
    public static int[] NohoLinearLayout = new int[] {
        2130969383, 2130969394, 2130969899, 2130969900
        };
    public static int[] NohoListView = new int[] {
        2130969635, 2130969893, 2130969916
        };
    public static int[] NohoMessageText = new int[] {
        2130969636
        };
    public static int[] NohoMessageView = new int[] {
        16843233, 2130969637, 2130969897, 2130969907, 2130969930, 2130969932,
        2130969937, 2130969941, 2130969958
        };
    public static int[] NohoNumberPicker = new int[] {
        16842901, 16842904, 16843039, 16843049, 16843050, 2130969638,
        2130969944, 2130969945, 2130969946, 2130969956
        };
    public static int[] NohoPageIndicator = new int[] {
        2130969639, 2130969640, 2130969641, 2130969642, 2130969643, 2130969644
        };
    public static int[] NohoRecyclerEdges = new int[] {
        16842966, 16842967, 16842968, 16842969, 2130969899, 2130969900
        };
    public static int[] NohoRecyclerEdgesRow = new int[] {
        16842966, 16842967, 16842968, 16842969
        };
    public static int[] NohoRecyclerView = new int[] {
        2130969655, 2130969893, 2130969916
        };
    public static int[] NohoResizeDrawable = new int[] {
        16843093, 16843097, 16843161
        };
    public static int[] NohoResponseFrameLayout = new int[] {
        2130969918
        };
    public static int[] NohoResponseLinearLayout = new int[] {
        2130969918
        };
    public static int[] NohoRow = new int[] {
        16842965, 16842967, 16842969, 16843072, 16843699, 16843700, 2130969876,
        2130969877, 2130969878, 2130969879, 2130969880, 2130969881, 2130969882, 2130969894, 2130969895,
        2130969910, 2130969911, 2130969912, 2130969920, 2130969921, 2130969939, 2130969951, 2130969952,
        2130969957, 2130969962, 2130969963
        };
    public static int[] NohoRow_Accessory = new int[] {
        16843041, 16843093, 16843097
        };
    public static int[] NohoRow_ActionIcon = new int[] {
        16843041, 16843093, 16843097
        };
    public static int[] NohoRow_Icon = new int[] {
        16842800, 16843027, 16843037, 16843093, 16843097, 16843270
        };
    public static int[] NohoRow_TextIcon = new int[] {
        16842804, 16843097
        };
    public static int[] NohoScrollView = new int[] {
        2130969658, 2130969893, 2130969916
        };
    public static int[] NohoSelectable = new int[] {
        16842766, 16843014, 16843072, 2130969892, 2130969894, 2130969895,
        2130969920, 2130969921, 2130969962, 2130969963
        };
    public static int[] NohoSpinner = new int[] {
        2130969660
        };
    public static int[] NohoTabItem = new int[] {
        16842964, 16843087, 16843379, 2130969954
        };
    public static int[] NohoTextAppearance = new int[] {
        16842901, 16842904, 16843692, 2130969906
        };
    public static int[] NohoTitleValueRow = new int[] {
        16843087, 2130969663, 2130969964
        };
    public static int[] NotificationDrawable = new int[] {
        16843087, 16843093, 16843097, 16843161, 2130968684, 2130968689,
        2130969128, 2130970151
        };
    public static int[] NotificationDrawableItem = new int[] {
        16843093, 16843097, 16843161, 16843181, 16843182
        };
    public static int[] NotificationDrawableText = new int[] {
        16842804, 16842924, 16842925
        };
    public static int[] NullStateHorizontalScrollView = new int[] {
        2130969668
        };
    public static int[] NullStateListView = new int[] {
        2130969667, 2130969668
        };
    public static int[] Padlock = new int[] {
        16843287, 2130968629, 2130968675, 2130968676, 2130968677, 2130968749, 2130968754,
        2130968844, 2130968845, 2130968992, 2130969005, 2130969007, 2130969027, 2130969028, 2130969030,
        2130969031, 2130969234, 2130969402, 2130969403, 2130969404, 2130969409, 2130969708, 2130969709,
        2130969829, 2130970029, 2130970030, 2130970031, 2130970032, 2130970083, 2130970270
        };
    public static int[] PairLayout = new int[] {
        16842948, 2130968813, 2130968814, 2130969742
        };
    public static int[] PreservedLabelView = new int[] {
        2130968633, 2130969738, 2130969739, 2130969858, 2130970280
        };
    public static int[] RectangularGridLayout = new int[] {
        2130968916, 2130969193, 2130969537, 2130969784
        };
    public static int[] ResizingConfirmButton = new int[] {
        16842904, 16842966, 16842968, 2130968732, 2130968921, 2130969273,
        2130970296
        };
    public static int[] ResponsiveView = new int[] {
        2130969282
        };
    public static int[] RewardProgressView = new int[] {
        2130968731, 2130968835, 2130969745
        };
    public static int[] SQFontFamilyFont = new int[] {
        2130969168, 2130969178, 2130969180
        };
    public static int[] ScalingRadioButton = new int[] {
        16843103, 2130969541, 2130970296
        };
    public static int[] ScalingTextView = new int[] {
        16843103, 16843105, 16843106, 16843107, 16843108, 2130969541, 2130970296
        };
    public static int[] SectionHeaderRow = new int[] {
        2130969800
        };
    public static int[] ShorteningTextView = new int[] {
        2130969059, 2130969823
        };
    public static int[] SlidingTwoTabLayout = new int[] {
        2130969259, 2130969263
        };
    public static int[] SmartLineRow = new int[] {
        2130968812, 2130969737, 2130969974, 2130969976, 2130969977, 2130969979,
        2130970035, 2130970193, 2130970195, 2130970296
        };
    public static int[] SquareGlyphView = new int[] {
        16842904, 2130969197, 2130969199, 2130969202, 2130969203, 2130969204,
        2130969205
        };
    public static int[] StarGroup = new int[] {
        2130969995, 2130969996, 2130969997, 2130969998
        };
    public static int[] StateListVectorDrawableItem = new int[] {
        16843161, 2130968990, 2130970277
        };
    public static int[] StickyListHeadersListView = new int[] {
        16842879, 16842965, 16842966, 16842967, 16842968, 16842969,
        16842974, 16842976, 16842987, 16843003, 16843004, 16843005, 16843006, 16843008, 16843009, 16843049,
        16843050, 16843051, 16843302, 16843457, 16843573, 16843685, 2130969985, 2130969986, 2130969987,
        2130969990
        };
    public static int[] StyledDrawable = new int[] {
        16842752, 16843161
        };
    public static int[] TagPercentMarginLinearLayout = new int[] {
        2130969457
        };
    public static int[] TextAppearanceSpanCompat = new int[] {
        16843692
        };
    public static int[] ThemedAlertDialog = new int[] {
        2130970157
        };
    public static int[] TitlePageIndicator = new int[] {
        16842901, 16842904, 2130968849, 2130969181, 2130969182, 2130969183,
        2130969184, 2130969185, 2130969186, 2130969807, 2130969808, 2130970191, 2130970211
        };
    public static int[] ToggleButtonRow = new int[] {
        16843087, 2130969189, 2130969823, 2130970199, 2130970200, 2130970256
        };
    public static int[] TokenView = new int[] {
        16842904, 16842983
        };
    public static int[] TriangleView = new int[] {
        2130970234
        };
    public static int[] UnderlinePageIndicator = new int[] {
        16842964, 2130969117, 2130969118, 2130969119, 2130969808
        };
    public static int[] WindowBackground = new int[] {
        2130969473
        };
    public static int[] XableEditText = new int[] {
        16843087, 16843088, 16843104, 16843296, 16843364, 2130969010, 2130969197,
        2130969206, 2130969222, 2130969839, 2130969840, 2130969969, 2130969975, 2130970309
        };

    private styleable() {
    }
  }

  public static final class xml {
    public static int file_paths = 2132082692;

    public static int usb_device_filter = 2132082696;

    private xml() {
    }
  }
}
