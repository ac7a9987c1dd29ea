/* Shared script of the card and AI pages: fills the slots from the app and hands results to it. */
function bridge() { return window.Android || null; }
function $(id) { return document.getElementById(id); }
function setText(el, text) { el.textContent = text == null ? '' : String(text); }
function addLine(parent, tag, text, cls) {
  var el = document.createElement(tag);
  if (cls) el.className = cls;
  setText(el, text);
  parent.appendChild(el);
  return el;
}
function render(parent, value, depth) {
  if (value == null) return;
  if (Array.isArray(value)) {
    var ul = document.createElement('ul');
    for (var i = 0; i < value.length; i++) render(addLine(ul, 'li', ''), value[i], depth + 1);
    parent.appendChild(ul);
  } else if (typeof value === 'object') {
    for (var k in value) {
      if (!value.hasOwnProperty(k) || k === 'cardType') continue;
      var v = value[k];
      if (typeof v === 'object' && v !== null) {
        var box = document.createElement('section');
        box.className = 'part';
        if (v.cardType) addLine(box, 'h3', v.cardType);
        render(box, v, depth + 1);
        parent.appendChild(box);
      } else if (k === 'title') {
        addLine(parent, depth ? 'h2' : 'h1', v);
      } else if (k === 'subtitle' || k === 'author') {
        addLine(parent, 'p', v, 'sub');
      } else if (k === 'highlight') {
        addLine(parent, 'p', v, 'mark');
      } else {
        addLine(parent, 'p', v);
      }
    }
  } else {
    addLine(parent, 'p', value);
  }
}
/* Called by the app with the card data (an object literal) once the page has loaded. */
function initCardFromJson(data) {
  if (typeof data === 'string') { try { data = JSON.parse(data); } catch (e) { data = { text: data }; } }
  var body = $('cardBody');
  body.innerHTML = '';
  render(body, data, 0);
}
/* Called by the app with a base64 picture (JPEG or PNG) that the user picked. */
function onImageSelected(base64) {
  var img = $('cardImage');
  img.src = base64.indexOf('data:') === 0 ? base64 : 'data:image/jpeg;base64,' + base64;
  img.style.display = 'block';
}
function cardText() { return $('card').innerText || $('card').textContent; }
function copyCard() {
  var b = bridge();
  if (b) b.copyToClipboard(cardText());
}
function askAi() {
  var b = bridge(), prompt = $('prompt').value;
  if (!prompt) { if (b) b.showToast('请输入内容'); return; }
  if (b) b.requestChat(prompt + '\n' + document.title, document.title);
}
/* Draws the card's text on a canvas and hands the picture to the app to save. */
function saveCard() {
  var lines = cardText().split('\n'), w = 720, lh = 40, pad = 40;
  var canvas = document.createElement('canvas');
  canvas.width = w;
  canvas.height = pad * 2 + lh * Math.max(lines.length, 1);
  var ctx = canvas.getContext('2d');
  ctx.fillStyle = getComputedStyle($('card')).backgroundColor || '#ffffff';
  ctx.fillRect(0, 0, canvas.width, canvas.height);
  ctx.fillStyle = '#222222';
  ctx.font = '28px sans-serif';
  for (var i = 0; i < lines.length; i++) ctx.fillText(lines[i], pad, pad + lh * (i + 0.8), w - pad * 2);
  var data = canvas.toDataURL('image/png');
  var b = bridge();
  if (b) b.saveImage(data.substring(data.indexOf(',') + 1), document.title + '.png');
}
