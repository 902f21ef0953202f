-- The app's bundled database (assets/mabase.db), built from this file by sqlite3 during the
-- Maven build. Tables and columns are those that Datahelper2 reads.
CREATE TABLE android_metadata (locale TEXT);
INSERT INTO android_metadata VALUES ('en_US');

-- Stories of the main list; favor 1 marks a favourite.
CREATE TABLE hikam (id INTEGER PRIMARY KEY, titre TEXT, corps TEXT, favor INTEGER DEFAULT 0);
INSERT INTO hikam VALUES
 (1, 'الصدق منجاة', 'كان غلام يرعى الغنم فكذب على أهل القرية مرتين، فلما جاء الذئب حقا لم يصدقه أحد. فتعلم أن الصدق منجاة.', 0),
 (2, 'النملة والحمامة', 'سقطت نملة في النهر فألقت إليها حمامة ورقة فنجت، ثم ردت النملة الجميل حين أنقذت الحمامة من صياد.', 1),
 (3, 'الأسد والفأر', 'عفا الأسد عن فأر صغير، فلما وقع الأسد في شبكة قرض الفأر الحبال وأنقذه. لا تستصغر معروفا.', 0),
 (4, 'الفلاح وأبناؤه', 'أوصى فلاح أبناءه أن يحفروا الحقل بحثا عن كنز، فحرثوه كله ولم يجدوا ذهبا، لكن الحقل أثمر خيرا كثيرا. العمل هو الكنز.', 1),
 (5, 'الثعلب والعنب', 'رأى ثعلب عنقودا عاليا فقفز مرارا فلم يبلغه، فمضى يقول إنه حامض. ومن عجز عن شيء عابه، وقول الصدق أولى.', 0);

-- Beautiful words and the category lists that qissasPtt opens by table name.
CREATE TABLE kalam (id INTEGER PRIMARY KEY, titre TEXT, corps TEXT);
INSERT INTO kalam VALUES
 (1, 'الابتسامة', 'ابتسامتك في وجه أخيك صدقة، والكلمة الطيبة تفتح القلوب.'),
 (2, 'الأمل', 'لا تيأس، فبعد الليل يأتي الصباح.'),
 (3, 'الصديق', 'الصديق الحق يظهر وقت الضيق.'),
 (4, 'العلم', 'العلم نور والجهل ظلام.');

CREATE TABLE halta (id INTEGER PRIMARY KEY, titre TEXT, corps TEXT);
INSERT INTO halta VALUES
 (1, 'النحلة', 'هل تعلم أن النحلة تزور مئات الأزهار في اليوم لتجمع الرحيق؟'),
 (2, 'الجمل', 'هل تعلم أن الجمل يصبر على العطش أياما طويلة؟'),
 (3, 'القمر', 'هل تعلم أن القمر يدور حول الأرض في نحو شهر؟');

CREATE TABLE doaa (id INTEGER PRIMARY KEY, titre TEXT, corps TEXT);
INSERT INTO doaa VALUES
 (1, 'دعاء الصباح', 'اللهم بك أصبحنا وبك أمسينا وإليك المصير.'),
 (2, 'دعاء السفر', 'اللهم هون علينا سفرنا هذا واطو عنا بعده.'),
 (3, 'دعاء الطعام', 'اللهم بارك لنا فيما رزقتنا.');

CREATE TABLE enfant (id INTEGER PRIMARY KEY, titre TEXT, corps TEXT);
INSERT INTO enfant VALUES
 (1, 'الأرنب الذكي', 'خدع الأرنب الذئب بحيلة لطيفة ونجا بنفسه.'),
 (2, 'القطة الصغيرة', 'تعلمت القطة الصغيرة أن تستمع لنصيحة أمها.'),
 (3, 'السلحفاة والأرنب', 'سبقت السلحفاة الأرنب لأنها لم تتوقف عن المسير.');

CREATE TABLE nawadir (id INTEGER PRIMARY KEY, titre TEXT, corps TEXT);
INSERT INTO nawadir VALUES
 (1, 'البخيل والضيف', 'دعا بخيل ضيفا فقدم له كوب ماء وقال: هذا أصفى طعام.'),
 (2, 'الحمار الضائع', 'فرح رجل لأنه لم يكن راكبا حماره حين ضاع، وإلا لضاع معه.'),
 (3, 'الساعة المتأخرة', 'سئل كسول لماذا يتأخر، فقال: الساعة هي التي تسبقني.');

CREATE TABLE pttqissas (id INTEGER PRIMARY KEY, titre TEXT, corps TEXT);
INSERT INTO pttqissas VALUES
 (1, 'الغيمة الكريمة', 'مرت غيمة فوق أرض عطشى فأمطرت، فاخضرت الأرض وشكرتها.'),
 (2, 'الشجرة الصابرة', 'صبرت الشجرة على الريح حتى جاء الربيع فأزهرت.'),
 (3, 'العصفور والنافذة', 'دخل عصفور من النافذة ثم وجد طريقه إلى السماء.'),
 (4, 'النهر والصخرة', 'لم يتوقف النهر أمام الصخرة، بل دار حولها وأكمل طريقه.');

-- The daily quiz: ids 1..N without gaps; bonrep is the right option, 1 to 4.
CREATE TABLE frquizqcm (id INTEGER PRIMARY KEY, ques TEXT, pro1 TEXT, pro2 TEXT, pro3 TEXT, pro4 TEXT, bonrep INTEGER);
INSERT INTO frquizqcm VALUES
 (1, 'ما عاصمة المغرب؟', 'الرباط', 'فاس', 'مراكش', 'طنجة', 1),
 (2, 'كم عدد أيام الأسبوع؟', 'خمسة', 'ستة', 'سبعة', 'ثمانية', 3),
 (3, 'ما لون السماء في يوم صاف؟', 'أحمر', 'أزرق', 'أخضر', 'أصفر', 2),
 (4, 'كم عدد أرجل العنكبوت؟', 'ستة', 'أربعة', 'عشرة', 'ثمانية', 4),
 (5, 'ما أكبر محيط في العالم؟', 'الأطلسي', 'الهادئ', 'الهندي', 'المتجمد الشمالي', 2),
 (6, 'كم عدد أشهر السنة؟', 'عشرة', 'أحد عشر', 'اثنا عشر', 'ثلاثة عشر', 3),
 (7, 'ما الكوكب الأقرب إلى الشمس؟', 'عطارد', 'الزهرة', 'المريخ', 'الأرض', 1),
 (8, 'ما الحيوان الملقب بسفينة الصحراء؟', 'الحصان', 'الجمل', 'الفيل', 'الحمار', 2),
 (9, 'كم عدد حروف اللغة العربية؟', 'ستة وعشرون', 'سبعة وعشرون', 'ثمانية وعشرون', 'ثلاثون', 3),
 (10, 'ما عاصمة تونس؟', 'صفاقس', 'سوسة', 'القيروان', 'تونس', 4),
 (11, 'ما الغاز الذي نتنفسه لنعيش؟', 'الأكسجين', 'الهيليوم', 'النيتروجين', 'الهيدروجين', 1),
 (12, 'كم دقيقة في الساعة؟', 'ثلاثون', 'ستون', 'مئة', 'خمسون', 2),
 (13, 'ما أطول نهر في إفريقيا؟', 'النيجر', 'الكونغو', 'النيل', 'السنغال', 3),
 (14, 'في أي فصل تتساقط أوراق الأشجار؟', 'الربيع', 'الصيف', 'الخريف', 'الشتاء', 3),
 (15, 'كم عدد قارات العالم؟', 'خمس', 'ست', 'سبع', 'ثمان', 3),
 (16, 'ما العضو الذي يضخ الدم في الجسم؟', 'الرئة', 'القلب', 'الكبد', 'المعدة', 2),
 (17, 'ما عاصمة الجزائر؟', 'وهران', 'الجزائر', 'قسنطينة', 'عنابة', 2),
 (18, 'كم عدد ألوان قوس قزح؟', 'خمسة', 'ستة', 'سبعة', 'تسعة', 3),
 (19, 'ما الحيوان الملقب بملك الغابة؟', 'الأسد', 'النمر', 'الذئب', 'الدب', 1),
 (20, 'كم ساعة في اليوم؟', 'اثنتا عشرة', 'عشرون', 'أربع وعشرون', 'ثلاثون', 3),
 (21, 'مما يصنع النحل العسل؟', 'الرحيق', 'الماء', 'التراب', 'الورق', 1),
 (22, 'ما أصغر عدد أولي؟', 'واحد', 'اثنان', 'ثلاثة', 'خمسة', 2),
 (23, 'في أي قارة تقع مصر؟', 'آسيا', 'أوروبا', 'إفريقيا', 'أمريكا', 3),
 (24, 'أي هذه الحيوانات يطير؟', 'القط', 'الحوت', 'الحمام', 'الكلب', 3);

-- The culture quiz: the first ten letters of lettres go on its ten buttons.
CREATE TABLE taqafa (id INTEGER PRIMARY KEY, question TEXT, reponse TEXT, points INTEGER, lettres TEXT);
INSERT INTO taqafa VALUES
 (1, 'ما عاصمة مصر؟', 'القاهرة', 3, 'القاهرةبمن'),
 (2, 'ما أكبر كوكب في المجموعة الشمسية؟', 'المشتري', 4, 'المشتريكسع');

-- Proverbs: nbchoix words in p1..; digit k of ordre names p(k+1), in the proverb's order.
CREATE TABLE proverbes (id INTEGER PRIMARY KEY, p1 TEXT, p2 TEXT, p3 TEXT, p4 TEXT, p5 TEXT, p6 TEXT, p7 TEXT, p8 TEXT, p9 TEXT, p10 TEXT, proverbe TEXT, ordre TEXT, nbchoix INTEGER);
INSERT INTO proverbes VALUES
 (1, 'الفرج', 'الصبر', 'مفتاح', '', '', '', '', '', '', '', 'الصبر مفتاح الفرج', '120', 3),
 (2, 'زرع', 'من', 'حصد', 'وجد', 'ومن', 'جد', '', '', '', '', 'من جد وجد ومن زرع حصد', '153402', 6);

-- The letters game: level L owns jeulettre rows (L-1)*4+1 .. L*4; each answer is the level's
-- type followed by its pieces; ordre names the tile of each piece, '0'-'9' then 'a'-'e'.
CREATE TABLE lettre (id INTEGER PRIMARY KEY, type TEXT, ordre TEXT);
INSERT INTO lettre VALUES
 (1, 'ب', '03152746'),
 (2, 'س', 'a2b94c1d0');

CREATE TABLE jeulettre (id INTEGER PRIMARY KEY, motar TEXT, motfr TEXT, nbre INTEGER, pro1 TEXT, pro2 TEXT, pro3 TEXT, pro4 TEXT, pro5 TEXT);
INSERT INTO jeulettre VALUES
 (1, 'مدخل البيت', 'باب', 2, 'ا', 'ب', '', '', ''),
 (2, 'ماء مالح واسع', 'بحر', 2, 'ح', 'ر', '', '', ''),
 (3, 'مكان السكن', 'بيت', 2, 'ي', 'ت', '', '', ''),
 (4, 'عكس الحر', 'برد', 2, 'ر', 'د', '', '', ''),
 (5, 'يعيش في الماء', 'سمك', 2, 'م', 'ك', '', '', ''),
 (6, 'ما فوقنا', 'سماء', 3, 'م', 'ا', 'ء', '', ''),
 (7, 'سلاح الفارس', 'سيف', 2, 'ي', 'ف', '', '', ''),
 (8, 'جدار المدينة', 'سور', 2, 'و', 'ر', '', '', '');

-- Synonyms and antonyms: the same layout, with answers made of their pieces alone.
CREATE TABLE atypequ (id INTEGER PRIMARY KEY, type TEXT, ordre TEXT);
INSERT INTO atypequ VALUES
 (1, 'أضداد', '50a3e182'),
 (2, 'مرادفات', 'd4791b0c');

CREATE TABLE artofr (id INTEGER PRIMARY KEY, motar TEXT, motfr TEXT, nbre INTEGER, pro1 TEXT, pro2 TEXT, pro3 TEXT, pro4 TEXT, pro5 TEXT);
INSERT INTO artofr VALUES
 (1, 'كبير', 'صغير', 2, 'صغ', 'ير', '', '', ''),
 (2, 'طويل', 'قصير', 2, 'قص', 'ير', '', '', ''),
 (3, 'ليل', 'نهار', 2, 'نه', 'ار', '', '', ''),
 (4, 'حار', 'بارد', 2, 'با', 'رد', '', '', ''),
 (5, 'سعيد', 'فرحان', 2, 'فر', 'حان', '', '', ''),
 (6, 'شجاع', 'جريء', 2, 'جر', 'يء', '', '', ''),
 (7, 'سريع', 'عاجل', 2, 'عا', 'جل', '', '', ''),
 (8, 'جميل', 'حسن', 2, 'حس', 'ن', '', '', '');

-- The password game: one tile per letter of lettres, placed by ordre like the letters game.
CREATE TABLE mdpasse (id INTEGER PRIMARY KEY, motdp TEXT, indice1 TEXT, indice2 TEXT, indice3 TEXT, lettres TEXT, ordre TEXT);
INSERT INTO mdpasse VALUES
 (1, 'قمر', 'يضيء في الليل', 'يدور حول الأرض', 'يكتمل بدرا في منتصف الشهر', 'رسقلمن', '4a1730'),
 (2, 'كتاب', 'له غلاف وصفحات', 'خير جليس', 'نقرأ فيه', 'بتاكدو', 'b25e08');
